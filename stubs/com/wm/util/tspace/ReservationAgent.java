// Stand-in for the Integration Server class of this name: hands out reservations, each backed by a
// temporary file in java.io.tmpdir.
package com.wm.util.tspace;

import java.io.File;
import java.io.IOException;

public class ReservationAgent {

	private static final ReservationAgent AGENT = new ReservationAgent();

	public static ReservationAgent current() {
		return AGENT;
	}

	public Reservation createReservation(long size) throws ReservationException {
		try {
			File file = File.createTempFile("tspace", ".res");
			file.deleteOnExit();
			return new Reservation(file, size);
		} catch (IOException e) {
			throw new ReservationException("Unable to create reservation: " + e.getMessage());
		}
	}

	public void resizeReservation(Reservation reservation, long size) throws ReservationException {
		reservation.size = size;
	}
}
