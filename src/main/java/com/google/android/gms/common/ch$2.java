/*
 * Subclass of bk built like ch$1, whose b() also delegates to i.a.
 */
package com.google.android.gms.common;

final class ch$2 extends bk {
    ch$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
