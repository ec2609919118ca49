/*
 * Same shape as bp$1: bytes go to bk, and b() returns the result of i.a.
 */
package com.google.android.gms.common;

final class bp$2 extends bk {
    bp$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
