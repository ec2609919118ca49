/*
 * Passes the given byte array to bk's constructor and overrides b to return i.a's result.
 */
package com.google.android.gms.common;

final class cd$1 extends bk {

    cd$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
