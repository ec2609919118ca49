// Stand-in for the Play Services certificate holder bo$1 that bo_2 names, in the shape of at$1.
package com.google.android.gms.common;

final class bo$1 extends bk {

	bo$1(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}

}
