// Stand-in for the Play Services certificate holder base class under its obfuscated name.
package com.google.android.gms.common;

import java.nio.charset.StandardCharsets;

abstract class i {

    /** The string's chars as bytes, one to one, as certificate bytes written as a literal need. */
    static byte[] a(String string) {
        return string.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The holder's certificate bytes. */
    protected abstract byte[] b();
}
