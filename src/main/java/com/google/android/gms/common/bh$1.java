/*
 * Subclass of bk that passes its byte array to bk's constructor and overrides b to return the
 * result of i.a.
 */
package com.google.android.gms.common;

final class bh$1 extends bk {
    bh$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
