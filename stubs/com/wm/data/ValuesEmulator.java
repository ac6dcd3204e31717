// Stand-in for the Integration Server class of this name.
package com.wm.data;

public class ValuesEmulator {

	/** The value named key, or null. */
	public static Object get(IData data, String key) {
		IDataCursor cursor = data.getCursor();
		Object value = IDataUtil.get(cursor, key);
		cursor.destroy();
		return value;
	}
}
