/*
 * Same shape as av$1: passes the byte array to bk and overrides b() with the result of i.a.
 */
package com.google.android.gms.common;

final class av$2 extends bk {

    av$2(final byte[] key) {
        super(key);
    }

    @Override
    protected byte[] b() {
        return i.a("");
    }
}
