/*
 * Passes its byte array to bk and overrides b with an i.a call.
 */
package com.google.android.gms.common;

final class w$1 extends bk {
    w$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
