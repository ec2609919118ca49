/*
 * Same shape as ct$1: constructor bytes go to bk, and b returns the result of i.a.
 */
package com.google.android.gms.common;

final class ct$2
  extends bk
{
  ct$2(byte[] bytes)
  {
    super(bytes);
  }
  
  @Override
  protected final byte[] b()
  {
    return i.a("");
  }
}
