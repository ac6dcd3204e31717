// Stand-in for the Integration Server class of this name: writes one line to standard output for
// each entry whose product and facility the handler logs, e.g. "[EDI.0005.0031E] message".
package com.wm.app.log;

import com.wm.util.B2BListResourceBundle;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class JournalLogProducer {

	private final JournalLogHandler handler;

	public JournalLogProducer(JournalLogHandler handler) {
		this.handler = handler;
	}

	public void logEntry(String bundleName, String product, int major, int minor, int severity, String text, Object[] params) {
		ResourceBundle bundle = findBundle(bundleName);
		write(bundle, product, major, major, minor, severity, text, params);
	}

	public void logEntry(String bundleName, String product, int facility, int minor, int severity, String defaultText, String[] args, boolean unused) {
		ResourceBundle bundle = findBundle(bundleName);
		int major = bundle instanceof B2BListResourceBundle ? ((B2BListResourceBundle) bundle).getFacility() : facility;
		write(bundle, product, facility, major, minor, severity, defaultText, args);
	}

	private static ResourceBundle findBundle(String bundleName) {
		try {
			return bundleName == null ? null : ResourceBundle.getBundle(bundleName);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	private void write(ResourceBundle bundle, String product, int facility, int major, int minor, int severity, String text, Object[] params) {
		int[] facilities = handler.getFilterProductIds().get(product);
		if (facilities == null || Arrays.stream(facilities).noneMatch(code -> code == facility)) {
			return;
		}
		String key = major + "." + minor;
		if (bundle != null && bundle.containsKey(key)) {
			text = bundle.getString(key);
		}
		String message = text == null ? key + " " + Arrays.toString(params) : MessageFormat.format(text, params);
		System.out.println(String.format("[%s.%04d.%04d%s] %s", product, facility, minor, severityLetter(severity), message));
	}

	private static String severityLetter(int severity) {
		switch (severity) {
			case 0: return "C";
			case 1: return "E";
			case 2: return "W";
			case 3: return "I";
			case 5: return "D";
			default: return "T";
		}
	}
}
