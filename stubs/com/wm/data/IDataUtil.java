// Stand-in for the Integration Server class of this name.
package com.wm.data;

public class IDataUtil {

	/** The value named key, or null. */
	public static Object get(IDataCursor cursor, String key) {
		return cursor.first(key) ? cursor.getValue() : null;
	}
}
