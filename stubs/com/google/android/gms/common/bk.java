// Stand-in for the Play Services certificate holder that keeps the bytes it is given.
package com.google.android.gms.common;

abstract class bk extends i {

    private final byte[] bytes;

    bk(byte[] bytes) {
        this.bytes = bytes;
    }
}
