/*
 * Subclass of bk that hands its byte array to bk; b() delegates to i.a.
 */
package com.google.android.gms.common;

final class ch$1 extends bk {
    ch$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
