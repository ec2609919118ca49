/*
 * Like cd$1, hands its bytes to bk and answers b with i.a's result.
 */
package com.google.android.gms.common;

final class cd$2 extends bk {

    cd$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
