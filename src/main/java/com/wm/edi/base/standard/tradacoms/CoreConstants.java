/*
 * Collects the fixed TRADACOMS values shared by this package: delimiter and release character
 * codes used when escaping text, the segment tags that mark transmission, batch and message
 * boundaries, and the names used as keys in the transmission attribute map.
 */
package com.wm.edi.base.standard.tradacoms;

public interface CoreConstants
{
	public static final String STANDARD_NAME = "TRADACOMS";
	
	public static final int[] DELIMS = new int[] { 0x27 , 0x3d , 0x2b , 0x3a };
	public static final int RELEASE_CHAR = 0x3f;
	public static final int QUOTED_RELEASE_DELIM = -1;
	/**
	 * Holds the four DELIMS codes plus RELEASE_CHAR, so escaping releases every delimiter and the
	 * release character itself; a delimiter is escaped only if it is also listed here.
	 */
	public static final int[] TO_RELEASE = new int[] {  0x27 , 0x3d , 0x2b , 0x3a , 0x3f };
	public static final boolean ALWAYS_SORT = true;
		
	public static final String SEGMENT_TRANSMISSION_START = "STX";
	public static final String SEGMENT_BATCH_START = "BAT";
	public static final String SEGMENT_MESSAGE_HEADER = "MHD";
	public static final String SEGMENT_MESSAGE_TRAILER = "MTR";
	public static final String SEGMENT_BATCH_END = "EOB";
	public static final String SEGMENT_TRANSMISSION_END = "END";
	
	public static final String ATTRIBUTE_SYNTAX_RULES_ID = "SyntaxRulesIdentifier";
	public static final String ATTRIBUTE_RECIPIENTS_TRANSMISSION_REFERENCE = "ReceiversTransmissionReference";
	public static final String ATTRIBUTE_APPLICATION_REFERENCE = "ApplicationReference";
	public static final String ATTRIBUTE_TRANSMISSION_PRIORITY_CODE = "PriorityCode";
	public static final String ATTRIBUTE_BATCH_RECIPIENTS_REFERENCE = "BatchRecipientsReference";
	public static final String ATTRIBUTE_HAS_VAT = "Has VAT Message";
	public static final String ATTRIBUTE_DETAIL_MESSAGE_COUNT = "Detail Message Count";

}
