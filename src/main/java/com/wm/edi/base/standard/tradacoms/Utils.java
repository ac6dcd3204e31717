package com.wm.edi.base.standard.tradacoms;

import com.wm.ff.parse.Composer;

/**
 * utility class for shared methods
 */
public class Utils {
	
	/**
	 * create a RSGRSG message to be embedded into a document
	 * @param msgcount			The message reference for the MHD segment.
	 * @param controlNumber		The first RSG value.
	 * @param receiverQualifier	The second RSG value.
	 * @return					The RSGRSG message text.
	 */
	public static String createTradacomsReconciliationMessage(int msgcount, String controlNumber, String receiverQualifier) {
		StringBuffer sb = new StringBuffer();
		// Example: msgcount 5, controlNumber "A1" and receiverQualifier "B" give
		// MHD=5+RSGRSG:2'RSG=A1+B'MTR=3'.
		sb.append("MHD=").append(msgcount).append("+RSGRSG:2'");
		sb.append("RSG=").append(trim(getReleasedString(controlNumber))).append("+").append(trim(getReleasedString(receiverQualifier))).append("'");
		// 3 counts the MHD, RSG and MTR segments of this message.
		sb.append("MTR=3'");
		return sb.toString();
		
	}
	
	/**
	 * Gets a string with the appropriate characters escaped.
	 * 
	 * @param raw				The string to escape.
	 * @return					The escaped string, or an empty string for null.
	 */
	public static String getReleasedString(final String raw){
		// Null becomes empty, so the message never contains the text "null".
		if ( raw == null ) return "";
		
		return Composer.release(raw, CoreConstants.TO_RELEASE, CoreConstants.RELEASE_CHAR, CoreConstants.QUOTED_RELEASE_DELIM).toString();
	}
	
	public static String trim(String s) {
		if (s == null) {
			return "";
		}
		else {
			return s.trim();
		}
	}

}
