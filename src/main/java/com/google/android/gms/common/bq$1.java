/*
 * Passes given bytes to bk; overrides b with i.a's result.
 */
package com.google.android.gms.common;

final class bq$1 extends bk {
    bq$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
