/*
 * Subclass of bk that hands its constructor bytes to the parent unchanged.
 */
package com.google.android.gms.common;

final class at$2 extends bk {

	at$2(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		// The result does not depend on the constructor bytes.
		return i.a("");
	}

}
