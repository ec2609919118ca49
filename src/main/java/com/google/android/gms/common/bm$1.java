/*
 * Passes its bytes to bk and overrides b to return i.a's result.
 */
package com.google.android.gms.common;

final class bm$1 extends bk {
    bm$1(final byte[] bytes) {
        super(bytes);
    }
    
    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
