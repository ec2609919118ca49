/*
 * Built like cf$1: the constructor hands its byte array to bk, and b delegates to i.a.
 */
package com.google.android.gms.common;

final class cf$2
        extends bk {
    cf$2(byte[] arrby) {
        super(arrby);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
