/*
 * Subclass passing constructor bytes to its parent, overriding b with one fixed call.
 */
package com.google.android.gms.common;

final class l$1 extends bk {
    l$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
