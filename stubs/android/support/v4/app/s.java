// Stand-in for the support library's fragment activity under its obfuscated name: the framework's
// Activity does its work.
package android.support.v4.app;

import android.app.Activity;

public class s extends Activity {
}
