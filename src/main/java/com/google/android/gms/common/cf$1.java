/*
 * Subclass of bk that hands its byte array to bk and overrides b to return i.a's bytes.
 */
package com.google.android.gms.common;

final class cf$1
        extends bk {
    cf$1(byte[] arrby) {
        super(arrby);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
