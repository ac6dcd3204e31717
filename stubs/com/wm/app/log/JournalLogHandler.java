// Stand-in for the Integration Server class of this name: the table of product -> facility codes
// that the server logs.
package com.wm.app.log;

import java.util.Hashtable;

public class JournalLogHandler {

	private final Hashtable<String, int[]> filterProductIds = new Hashtable<String, int[]>();

	public Hashtable<String, int[]> getFilterProductIds() {
		return filterProductIds;
	}

	public void addFilterProductId(String product, int[] codes) {
		filterProductIds.put(product, codes);
	}
}
