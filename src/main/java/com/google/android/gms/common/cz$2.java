/*
 * Same shape as cz$1: bytes go to bk's constructor, and b returns i.a of an empty string.
 */
package com.google.android.gms.common;

final class cz$2  extends bk {
    cz$2(byte[] bytes)
    {
        super(bytes);
    }
    
    @Override
    protected final byte[] b()
    {
        return i.a("");
    }
}
