/*
 * Holds shared static state: a listener registry that fireConfigListeners notifies in registration
 * order, and a set of allowed configuration parameter names that the shown methods only ever add
 * to.
 */
package com.wm.edi.base.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigManager {

	static Set<String> allowedConfigParameters = new HashSet<String>();
	static List<ConfigListener> configListeners = new ArrayList<ConfigListener>();

	public static void addConfigListener(ConfigListener listener) {
		// Uses equals, so each listener is registered at most once.
		if (!configListeners.contains(listener))
			configListeners.add(listener);
	}

	public static void removeConfigListener(ConfigListener listener) {
		configListeners.remove(listener);
	}

	public static void fireConfigListeners() {
		for (ConfigListener listener : configListeners)
			listener.reset();
	}

	public static void addAllowedConfigParameters(String[] props) {
		for (String prop : props)
			allowedConfigParameters.add(prop);
	}

	public static void addAllowedConfigParameters(Collection<String> props) {
		allowedConfigParameters.addAll(props);
	}

	public static void addAllowedConfigParameter(String prop) {
		allowedConfigParameters.add(prop);
	}
	
	public static Collection<String> getAllowedConfigParameters() {
		// Returns the live set itself, so callers see later additions.
		return allowedConfigParameters;
	}
}
