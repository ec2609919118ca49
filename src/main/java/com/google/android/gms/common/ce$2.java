/*
 * Same shape as ce$1: bytes go to the bk constructor, and b() delegates to i.a.
 */
package com.google.android.gms.common;

final class ce$2 extends bk {
    ce$2(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
