/*
 * Hands its constructor bytes to the superclass and overrides one byte-array method.
 */
package com.google.android.gms.common;

final class cw$1 extends bk {
  cw$1(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return i.a("");
  }
}
