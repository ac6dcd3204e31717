// Stand-in for the Integration Server class of this name: the host's record, an ordered set of
// named values.
package com.wm.util;

import com.wm.data.IData;
import com.wm.data.IDataCursor;

import java.util.LinkedHashMap;
import java.util.Map;

public class Values implements IData {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	public IDataCursor getCursor() {
		return new IDataCursor() {
			private String key;

			public boolean first(String name) {
				key = values.containsKey(name) ? name : null;
				return key != null;
			}

			public Object getValue() {
				return key == null ? null : values.get(key);
			}

			public void destroy() {
				key = null;
			}
		};
	}
}
