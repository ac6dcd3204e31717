/*
 * Feeds records to TradacomsTotalar one at a time, in the way the flat-file composer does, and
 * checks the trailer totals it puts into field 1 along with its segment and RSGRSG counts. One
 * totalar per test keeps its counters across the records of that test.
 */
package com.wm.edi.base.standard.tradacoms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.wm.ff.parse.Composer;
import com.wm.ff.parse.NodeUsage;
import com.wm.util.Values;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TradacomsTotalarTest {

	private final TradacomsTotalar totalar = new TradacomsTotalar();

	/** Composes one record as the flat-file composer would; returns what the totalar put in its first field. */
	private Object compose(String name, Values data) {
		// A fresh Composer per record means get(1) shows only what this record received.
		Composer composer = new Composer();
		totalar.sumTotalsForCTS(data, composer, new NodeUsage(name));
		return composer.get(1);
	}

	private static Values segmentCount(String count) {
		Values data = new Values();
		data.put("segmentCount", count);
		return data;
	}

	@Test
	public void putsTheTrailerTotalsOfAMessageAndTwoBatches() {
		String[] records = { "STX", "MHD", "OLD", "MTR",
				"BAT", "MHD", "OLD", "OLD", "MTR", "MHD", "OLD", "MTR", "EOB",
				"BAT", "MHD", "MTR", "EOB", "END" };
		List<String> totals = new ArrayList<String>();
		for (String name : records) {
			Object total = compose(name, new Values());
			if (total != null) {
				totals.add(name + "=" + total);
			}
		}
		// Each MTR counts its message from MHD to MTR inclusive: 3, 4, 3 and 2. Each EOB counts
		// the messages in its batch: 2 and then 1. MHD numbers run 1, 2, 3 and restart at 1 in the
		// second batch.
		assertEquals("[MHD=1, MTR=3, MHD=2, MTR=4, MHD=3, MTR=3, EOB=2, MHD=1, MTR=2, EOB=1, END=3]", totals.toString());
		// Every one of the 18 composed records adds one segment.
		assertEquals(records.length, totalar.getSegmentCount());
	}

	@Test
	public void keepsPresentValuesAndCountsUndefinedDataAndTheRSGRSGMessage() {
		compose("STX", new Values());
		Values header = new Values();
		header.put("MHD01", "7");
		// MHD01 is already present in the data, so the totalar puts nothing.
		assertNull(compose("MHD", header));
		// The second block's "five" is not a number and adds no segments. Both blocks still count
		// toward getRSGRSGCount.
		totalar.handleUndefData(segmentCount("5"));
		totalar.handleUndefData(segmentCount("five"));
		// 7 = MHD + 5 counted segments + MTR. The total of 9 (STX, MHD, 5, MTR, END) confirms
		// this.
		assertEquals("7", compose("MTR", new Values()));
		assertEquals(2, totalar.getRSGRSGCount());
		assertEquals("2", compose("END", new Values()));
		assertEquals(9, totalar.getSegmentCount());
	}
}
