/*
 * Carries a message payload as either a string (type 0) or a byte array (type 1), plus an array of
 * chunks. The constructor used fixes the type, and checkType guards reads by type.
 */
package app.model;

import java.util.Objects;

public final class DataAccessor {

	public final String stringData;
	public final byte[] byteData;
	public final DataChunk[] accessors;
	public final int dataType;

	public DataAccessor(String data, DataChunk[] dataAccessors) {
		this.stringData = data;
		this.byteData = null;
		this.accessors = dataAccessors;
		this.dataType = 0;
	}

	/**
	 * Unlike the string form, a null byte array is rejected here with NullPointerException.
	 */
	public DataAccessor(byte[] data, DataChunk[] dataAccessors) {
		this.byteData = Objects.requireNonNull(data);
		this.stringData = null;
		this.accessors = dataAccessors;
		this.dataType = 1;
	}

	public final String getStringData() {
		checkType(0);
		return stringData;
	}

	/**
	 * For example, getStringData on a byte-array accessor calls checkType(0) against type 1 and
	 * throws "Wrong data accessor type detected. ArrayBuffer expected, but got String". Any code
	 * other than 0 or 1 is named Unknown.
	 */
	public final void checkType(int type) {
		if (type != dataType) {
			throw new IllegalStateException("Wrong data accessor type detected. " +
					(dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String") +
					" expected, but got " +
					(type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String")
			);
		}
	}

}
