/*
 * Hands its byte array to bk and overrides b to return i.a's result.
 */
package com.google.android.gms.common;

final class bz$1 extends bk {
    bz$1(byte[] inner) {
        super(inner);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
