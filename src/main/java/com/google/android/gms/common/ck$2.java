/*
 * Hands its constructor bytes to bk and answers b() by calling i.a each time.
 */
package com.google.android.gms.common;

final class ck$2 extends bk {

    ck$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
