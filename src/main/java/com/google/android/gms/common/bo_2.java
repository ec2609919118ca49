/*
 * Fills static array a once, at class load, with one bo$1 and one bo$2 instance.
 */
package com.google.android.gms.common;

final class bo_2 {
    static final i[] a;
    
    static {
        final i[] array = new i[2];
        array[0] = new bo$1(i.a(""));
        array[1] = new bo$2(i.a(""));
        a = array;
    }
}
