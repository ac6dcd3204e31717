// Stand-in for the Integration Server flat-file class of this name: the large-document threshold
// in bytes, from the system property ff.BigDocThreshold; -1 (no limit) where unset.
package com.wm.ff.parse;

public class Config {

	public static int getBigDocThreshold() {
		return Integer.getInteger("ff.BigDocThreshold", -1);
	}
}
