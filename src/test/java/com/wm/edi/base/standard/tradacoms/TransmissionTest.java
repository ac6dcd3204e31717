/*
 * Checks how TransmissionUtils turns an STX record of nested composites into a TransmissionInfo,
 * and how Utils builds the RSGRSG reconciliation message with its delimiters released.
 */
package com.wm.edi.base.standard.tradacoms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wm.util.Values;

import java.util.Map;

import org.junit.Test;

public class TransmissionTest {

	/**
	 * Pairs alternating names and values; an odd count would throw ArrayIndexOutOfBoundsException.
	 */
	private static Values record(String... namesAndValues) {
		Values values = new Values();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			values.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return values;
	}

	@Test
	public void extractsEveryFieldOfTheSTXRecord() {
		Values stx = record("STX05", "SNRF1", "STX06", "RCVR1", "STX07", "ORDHDR", "STX08", "B");
		stx.put("STX01", record("STDS01", "ANAA", "STDS02", "1"));
		stx.put("STX02", record("FROM01", "5000001", "FROM02", "SENDER"));
		stx.put("STX03", record("UNTO01", "5000002", "UNTO02", "RECEIVER"));
		stx.put("STX04", record("TRDT01", "261211", "TRDT02", "093000"));
		TransmissionInfo info = TransmissionUtils.extractTransmissionStartInfo(stx);
		// STDS02 gives the version, FROM01/FROM02 the sender qualifier and ID, UNTO01/UNTO02 the
		// receiver, TRDT01/TRDT02 the date and time, and STX05 the control number.
		assertEquals("1 5000001 SENDER 5000002 RECEIVER 261211 093000 SNRF1", String.join(" ", info.getVersion(),
				info.getSenderQualifier(), info.getSenderID(), info.getReceiverQualifier(), info.getReceiverID(),
				info.getDocDate(), info.getDocTime(), info.getControlNumber()));
		Map<String, String> attributes = info.getAttributes();
		// STDS01, STX06, STX07 and STX08 are not mapped to getters; they go into the attributes
		// map instead.
		assertEquals("ANAA", attributes.get(CoreConstants.ATTRIBUTE_SYNTAX_RULES_ID));
		assertEquals("RCVR1", attributes.get(CoreConstants.ATTRIBUTE_RECIPIENTS_TRANSMISSION_REFERENCE));
		assertEquals("ORDHDR", attributes.get(CoreConstants.ATTRIBUTE_APPLICATION_REFERENCE));
		assertEquals("B", attributes.get(CoreConstants.ATTRIBUTE_TRANSMISSION_PRIORITY_CODE));
	}

	@Test
	public void nullDataGivesAnEmptyTransmissionInfo() {
		// Null data yields an empty info, with null fields and an empty attributes map, rather
		// than an exception.
		TransmissionInfo info = TransmissionUtils.extractTransmissionStartInfo(null);
		assertNull(info.getSenderID());
		assertNull(info.getControlNumber());
		assertTrue(info.getAttributes().isEmpty());
	}

	@Test
	public void reconciliationMessageReleasesTrimsAndEmptiesNulls() {
		// " A'B+C " is trimmed, and its ' and + each get a ? before them. In "D:E=F?G", the ':'
		// and '=' get one too, and '?' itself becomes "??". The count 4 fills MHD.
		assertEquals("MHD=4+RSGRSG:2'RSG=A?'B?+C+D?:E?=F??G'MTR=3'",
				Utils.createTradacomsReconciliationMessage(4, " A'B+C ", "D:E=F?G"));
		// Null references give empty fields, so the message reads "RSG=+".
		assertEquals("MHD=1+RSGRSG:2'RSG=+'MTR=3'", Utils.createTradacomsReconciliationMessage(1, null, null));
	}
}
