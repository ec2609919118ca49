/*
 * Extends bk, passing the byte array to its constructor; b returns i.a of an empty string.
 */
package com.google.android.gms.common;

final class cz$1 extends bk {
    cz$1(byte[] bytes)
    {
        super(bytes);
    }
    
    @Override
    protected final byte[] b()
    {
        return i.a("");
    }
}
