// Stand-in for the Play Services certificate holder bo$2 that bo_2 names, in the shape of at$2.
package com.google.android.gms.common;

final class bo$2 extends bk {

	bo$2(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}

}
