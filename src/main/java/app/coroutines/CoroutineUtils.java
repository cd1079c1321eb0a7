/*
 * Shared static helpers: a ResponseHandler built from three nulls, a mutable last-instance slot
 * that starts as null, and integer boxing.
 */
package app.coroutines;

import app.ads.bridge.ResponseHandler;

public abstract class CoroutineUtils {

	public static final ResponseHandler emptyInstance = new ResponseHandler(null, null, null);
	public static ResponseHandler lastInstance = null;

	public static final Integer boxInt(int value) {
		return new Integer(value);
	}

}
