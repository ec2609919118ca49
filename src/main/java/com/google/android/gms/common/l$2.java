/*
 * Like its sibling: constructor bytes go upward, and b returns one fixed call's result.
 */
package com.google.android.gms.common;

final class l$2 extends bk {
    l$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
