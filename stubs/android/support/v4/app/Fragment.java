// Stand-in for the support library's Fragment with its obfuscated members, mapped onto the
// framework's android.app.Fragment lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    /** The arguments, set when a(Bundle) runs. */
    protected Bundle r;

    /** The view that a(LayoutInflater, ViewGroup, Bundle) returned. */
    protected View S;

    /** Detached. */
    protected boolean K;

    /** Being removed. */
    protected boolean w_2;

    public void f(Bundle arguments) {
        setArguments(arguments);
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
    }

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy. */
    public void r() {
        super.onDestroy();
    }

    public Activity g() {
        return getActivity();
    }

    public Resources h() {
        return getResources();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r = getArguments();
        a(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        S = a(inflater, container, savedInstanceState);
        updateFlags();
        return S;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        S = null;
        updateFlags();
    }

    @Override
    public final void onDestroy() {
        r();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        updateFlags();
    }

    private void updateFlags() {
        K = isDetached();
        w_2 = isRemoving();
    }
}
