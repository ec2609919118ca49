/*
 * Hands its byte array to the bk constructor and overrides b to return i.a applied to a fixed
 * string literal.
 */
package com.google.android.gms.common;

final class az$1 extends bk {

    az$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
