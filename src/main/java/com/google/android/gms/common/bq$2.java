/*
 * Hands constructor bytes to bk and answers b through i.a.
 */
package com.google.android.gms.common;

final class bq$2 extends bk {
    bq$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
