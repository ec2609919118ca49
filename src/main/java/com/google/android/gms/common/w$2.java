/*
 * Same shape as w$1: bytes go to bk, and b returns i.a's result.
 */
package com.google.android.gms.common;

final class w$2 extends bk {
    w$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
