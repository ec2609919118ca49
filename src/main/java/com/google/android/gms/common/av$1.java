/*
 * Hands the constructor's byte array to bk and overrides b() to return whatever i.a gives back.
 */
package com.google.android.gms.common;

final class av$1 extends bk {

    av$1(final byte[] key) {
        super(key);
    }

    @Override
    protected byte[] b() {
        return i.a("");
    }
}
