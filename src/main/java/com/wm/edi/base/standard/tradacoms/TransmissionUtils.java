/*
 * Turns a parsed STX segment, given as nested IData, into a TransmissionInfo. The composite
 * elements STX01 to STX04 are read through their own cursors, while STX05 to STX08 are plain
 * strings taken from the segment's cursor.
 */
package com.wm.edi.base.standard.tradacoms;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataUtil;

public class TransmissionUtils {
	
	/**
	 * extract Transmission Start Information from STX segment
	 * @param data
	 * 		The STX segment
	 * @return
	 * 		The TransmissionInfo instance with values in place
	 */
	public static TransmissionInfo extractTransmissionStartInfo(IData data){
		// Always returns an object; for null data, every field is null and the attribute map is
		// empty.
		TransmissionInfo retval = new TransmissionInfo();
		if (data != null) {
			IDataCursor cur = data.getCursor();
			// A missing composite is skipped and its fields stay null; a value under this key that
			// is not an IData fails the cast with ClassCastException.
			IData stx01 = (IData) IDataUtil.get(cur, "STX01");
			if (stx01 != null ) {
				IDataCursor subCur = stx01.getCursor();
				//syntax rules identifier
				String stds01 = (String) IDataUtil.get(subCur, "STDS01");
				retval.addAttribute(CoreConstants.ATTRIBUTE_SYNTAX_RULES_ID, stds01);
				// Version is fixed at "1" and is set only when STX01 is present.
				retval.setVersion("1");
				subCur.destroy();
			}
			
			IData stx02 = (IData) IDataUtil.get(cur, "STX02");
			if (stx02 != null ) {
				IDataCursor subCur = stx02.getCursor();
				//sender qualifier
				String from01 = (String) IDataUtil.get(subCur, "FROM01");
				//sender id
				String from02 = (String) IDataUtil.get(subCur, "FROM02");
				
				retval.setSenderQualifier(from01);
				retval.setSenderID(from02);
				
				subCur.destroy();
			}
			
			IData stx03 = (IData) IDataUtil.get(cur, "STX03");
			if (stx03 != null ) {
				IDataCursor subCur = stx03.getCursor();
				//receiver qualifier
				String unto01 = (String) IDataUtil.get(subCur, "UNTO01");
				//receiver id
				String unto02 = (String) IDataUtil.get(subCur, "UNTO02");
				
				retval.setReceiverQualifier(unto01);
				retval.setReceiverID(unto02);
				
				subCur.destroy();
			}
			
			IData stx04 = (IData) IDataUtil.get(cur, "STX04");
			if (stx04 != null ) {
				IDataCursor subCur = stx04.getCursor();
				//document date
				String trdt01 = (String) IDataUtil.get(subCur, "TRDT01");
				//document time
				String trdt02 = (String) IDataUtil.get(subCur, "TRDT02");
				
				retval.setDocDate(trdt01);
				retval.setDocTime(trdt02);
				
				subCur.destroy();
			}
			
			String stx05 = (String) IDataUtil.get(cur, "STX05");
			//set control number
			retval.setControlNumber(stx05);
			
			// STX06 to STX08 are added even when absent, so for any non-null data these three
			// attribute keys exist, possibly with null values, alongside the syntax rules key when
			// STX01 was present.
			String stx06 = (String) IDataUtil.get(cur, "STX06");
			//add optional attribute
			retval.addAttribute(CoreConstants.ATTRIBUTE_RECIPIENTS_TRANSMISSION_REFERENCE, stx06);
			
			String stx07 = (String) IDataUtil.get(cur, "STX07");
			//add optional attribute
			retval.addAttribute(CoreConstants.ATTRIBUTE_APPLICATION_REFERENCE, stx07);
			
			String stx08 = (String) IDataUtil.get(cur, "STX08");
			//add optional attribute
			retval.addAttribute(CoreConstants.ATTRIBUTE_TRANSMISSION_PRIORITY_CODE, stx08);
			
			cur.destroy();
		}	
		return retval;
	}

}
