/*
 * Hands its constructor bytes to bk and answers b() by calling i.a each time.
 */
package com.google.android.gms.common;

final class ck$1 extends bk {

    ck$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
