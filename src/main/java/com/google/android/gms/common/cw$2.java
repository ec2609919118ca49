/*
 * Hands its constructor bytes to the superclass and overrides one byte-array method.
 */
package com.google.android.gms.common;

final class cw$2 extends bk {
  cw$2(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return i.a("");
  }
}
