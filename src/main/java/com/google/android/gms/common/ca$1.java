/*
 * Subclass that hands its byte array to the parent constructor and overrides one byte-returning
 * method.
 */
package com.google.android.gms.common;

final class ca$1 extends bk {
    ca$1(final byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
