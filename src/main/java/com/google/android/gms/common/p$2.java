/*
 * Subclasses bk, passing constructor bytes to super and overriding b() with i.a's result.
 */
package com.google.android.gms.common;

final class p$2 extends bk {
    p$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
