// Stand-in for the Integration Server interface of this name: a position in an IData.
package com.wm.data;

public interface IDataCursor {

	/** Moves to the value named key; false where there is none. */
	boolean first(String key);

	Object getValue();

	void destroy();
}
