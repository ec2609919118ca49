/*
 * Subclass of bk that passes its constructor bytes to the superclass and overrides b.
 */
package com.google.android.gms.common;

final class ct$1
  extends bk
{
  ct$1(byte[] bytes)
  {
    super(bytes);
  }
  
  @Override
  protected final byte[] b()
  {
    return i.a("");
  }
}
