/*
 * Checks CountingOutputStream's byte count and LargeOutputStream's switch from an in-memory array
 * to a disk reservation once a document passes its threshold. That threshold is either given
 * directly or read from tn.BigDocThreshold and then ff.BigDocThreshold.
 */
package com.wm.edi.base.standard.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class StreamsTest {

	@Test
	public void countingStreamCountsEachWriteOnce() throws IOException {
		ByteArrayOutputStream wrapped = new ByteArrayOutputStream();
		CountingOutputStream out = new CountingOutputStream(wrapped);
		out.write('a');
		out.write("bcd".getBytes());
		// Bytes 1 and 2 of "xefx" are "ef". The total of 6 = 1 + 3 + 2 shows that no byte is
		// counted twice.
		out.write("xefx".getBytes(), 1, 2);
		assertEquals(6, out.getBytesWritten());
		assertEquals("abcdef", wrapped.toString());
	}

	@Test
	public void largeStreamKeepsSmallDocumentsInMemory() throws IOException {
		// 5 bytes against a threshold of 10 stay in memory, so there is no reservation.
		LargeOutputStream out = new LargeOutputStream(10);
		out.write("small".getBytes());
		out.close();
		assertArrayEquals("small".getBytes(), out.getByteArray());
		assertNull(out.getReservation());
	}

	@Test
	public void largeStreamSpillsIntoAGrowingReservation() throws IOException {
		// The first 10-byte write already passes 4, so the whole document goes to the reservation
		// and later writes append to it.
		LargeOutputStream out = new LargeOutputStream(4);
		out.write("0123456789".getBytes());
		out.write('A');
		out.write("BCDE".getBytes());
		assertEquals("0123456789ABCDE", new String(out.getInputStream().readAllBytes()));
		assertNull(out.getByteArray());
		// The reservation has grown to hold all 15 bytes; its exact size is not pinned.
		assertTrue(out.getReservation().getReservationSize() >= 15);
	}

	@Test
	public void largeStreamRefusesWritesAfterClose() throws IOException {
		LargeOutputStream out = new LargeOutputStream(10);
		out.close();
		try {
			out.write('a');
			fail();
		} catch (IOException e) {
			assertEquals("Unable to write to closed stream.", e.getMessage());
		}
	}

	@Test
	public void largeStreamTakesItsThresholdFromTheSystemProperties() throws IOException {
		try {
			// tn.BigDocThreshold is tried first: "abc" is 3 bytes, over 2, so it spills.
			System.setProperty("tn.BigDocThreshold", "2");
			LargeOutputStream out = new LargeOutputStream();
			out.write("abc".getBytes());
			assertNotNull(out.getReservation());
			System.clearProperty("tn.BigDocThreshold");
			// With tn cleared, the ff property applies. Exactly 3 bytes stay in memory and the
			// fourth byte spills, so only passing the threshold triggers a spill.
			System.setProperty("ff.BigDocThreshold", "3");
			out = new LargeOutputStream();
			out.write("abc".getBytes());
			assertNull(out.getReservation());
			out.write('d');
			assertNotNull(out.getReservation());
		} finally {
			// Both properties are cleared in finally so other tests keep the default threshold.
			System.clearProperty("tn.BigDocThreshold");
			System.clearProperty("ff.BigDocThreshold");
		}
	}
}
