/*
 * Extends bk, handing the constructor's byte array to the parent and supplying b() through i.a.
 */
package com.google.android.gms.common;

final class ce$1 extends bk {
    ce$1(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
