/*
 * Extends bk, passing its byte array to the superclass and returning i.a's result from b().
 */
package com.google.android.gms.common;

final class j$1 extends bk {
    j$1(byte[] bArray) {
        super(bArray);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
