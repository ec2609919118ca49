/*
 * Extends bk, handing its byte array to the superclass; b() returns whatever i.a produces.
 */
package com.google.android.gms.common;

final class j$2 extends bk {
    j$2(byte[] bArray) {
        super(bArray);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
