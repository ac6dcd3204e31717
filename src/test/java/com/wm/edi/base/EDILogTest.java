/*
 * Checks EDILog and LogTradacoms output by capturing standard output, where the stub journal
 * producer prints each entry as "[product.facility.minor severity] message". Each test gets a
 * fresh buffer and a fresh EDILog.init, and the real System.out is put back afterwards.
 */
package com.wm.edi.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wm.edi.base.standard.tradacoms.LogTradacoms;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EDILogTest {

	/**
	 * Kept so restore can put the console back, so later tests do not print into this test's
	 * buffer.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream logged = new ByteArrayOutputStream();

	@Before
	public void captureLog() {
		// Autoflush sends each println to the buffer at once, so logged() sees it without a flush.
		System.setOut(new PrintStream(logged, true));
		EDILog.init();
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String logged() {
		return logged.toString();
	}

	@Test
	public void logsByFacilityWithTheTradacomsBundle() {
		// Qualified because the unqualified Resources in this package is
		// com.wm.edi.base.Resources, a different bundle.
		EDILog.logError(EDILog.FAC_EDIBase_Tradacoms, com.wm.edi.base.standard.tradacoms.Resources.NO_RSGRSG);
		assertEquals("[EDI.0005.0039E] Transmission contained no RSGRSG message." + System.lineSeparator(), logged());
	}

	@Test
	public void logsTradacomsAndBaseMessagesWithTheirParams() {
		LogTradacoms.log(com.wm.edi.base.standard.tradacoms.Resources.TEST_MESSAGE_1, EDILog.WARNING, "a", "b");
		EDILog.log(Resources.UNABLE_TO_GET_TPA, EDILog.INFO, "x");
		String[] lines = logged().split(System.lineSeparator());
		// W comes from EDILog.WARNING, and a and b fill the message's two placeholders in order.
		assertEquals("[EDI.0002.0001W] Test1= a param2 = b", lines[0]);
		assertEquals("[EDI.0001.0004I] Could not load default EDITPA:x", lines[1]);
	}

	@Test
	public void facilityWithNoBundleLogsItsDefaultTextOrCodes() {
		// FAC_Client has no bundle, so the default text is formatted with the args: "default {0}"
		// becomes "default arg".
		EDILog.log(EDILog.ERROR, EDILog.FAC_Client, 7, new String[] { "arg" }, "default {0}");
		EDILog.logWarning(EDILog.FAC_Client, 8, "other");
		String[] lines = logged().split(System.lineSeparator());
		assertEquals("[EDI.0001.0007E] default arg", lines[0]);
		// Only the prefix and the argument are pinned; the rest of the line may vary.
		assertTrue(lines[1], lines[1].startsWith("[EDI.0001.0008W] ") && lines[1].contains("other"));
	}

	@Test
	public void facilityLogFormsDropTheEntryWithoutAProducer() {
		// With no producer, the facility form of logError must drop the entry without failing and
		// leave the buffer empty.
		EDILog._logger = null;
		EDILog.logError(EDILog.FAC_EDIBase_Tradacoms, com.wm.edi.base.standard.tradacoms.Resources.NO_RSGRSG);
		assertEquals("", logged());
	}

	@Test
	public void resourcesFormatTheirMessages() {
		assertEquals("Could not load default EDITPA:x", Resources.getMessage(Resources.UNABLE_TO_GET_TPA, "x"));
		assertEquals("Document reported containing 3 messages, actually recived 2 message",
				com.wm.edi.base.standard.tradacoms.Resources.getMessage(
						com.wm.edi.base.standard.tradacoms.Resources.INVALID_MESSAGE_COUNT_LONG, 3, 2));
	}
}
