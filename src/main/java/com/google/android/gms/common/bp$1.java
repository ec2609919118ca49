/*
 * Hands the given bytes to bk and overrides b() to return what i.a gives.
 */
package com.google.android.gms.common;

final class bp$1 extends bk {
    bp$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
