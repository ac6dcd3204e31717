// Stand-in for the Integration Server class of this name: records the components and facilities
// registered with the journal log.
package com.wm.util;

import java.util.HashMap;
import java.util.Map;

public class JournalLogger {

	static final Map<String, String> components = new HashMap<String, String>();
	static final Map<String, String> facilities = new HashMap<String, String>();

	public static void registerComponent(String product, String description) {
		components.put(product, description);
	}

	public static void registerFacility(String product, String code, String description) {
		facilities.put(product + "." + code, description);
	}
}
