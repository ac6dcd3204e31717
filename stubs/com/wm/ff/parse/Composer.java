// Stand-in for the Integration Server flat-file class of this name: releases delimiters, and keeps
// the fields put into the record being composed.
package com.wm.ff.parse;

import java.util.HashMap;
import java.util.Map;

public class Composer {

	private final Map<Integer, Object> fields = new HashMap<Integer, Object>();

	/** raw with releaseChar put before each character listed in toRelease; only quotedReleaseDelim -1 (none) is used here. */
	public static String release(String raw, int[] toRelease, int releaseChar, int quotedReleaseDelim) {
		StringBuilder released = new StringBuilder();
		for (char c : raw.toCharArray()) {
			for (int delim : toRelease) {
				if (c == delim) {
					released.append((char) releaseChar);
					break;
				}
			}
			released.append(c);
		}
		return released.toString();
	}

	public void put(Object value, int fieldNum) {
		fields.put(fieldNum, value);
	}

	public Object get(int fieldNum) {
		return fields.get(fieldNum);
	}
}
