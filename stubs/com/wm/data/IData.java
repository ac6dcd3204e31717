// Stand-in for the Integration Server interface of this name: a record read through a cursor.
package com.wm.data;

public interface IData {

	IDataCursor getCursor();
}
