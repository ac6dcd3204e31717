/*
 * Writes into a tspace reservation and grows it whenever the counted bytes exceed the room left in
 * it.
 */
package com.wm.edi.base.standard.framework.util;

import com.wm.util.tspace.Reservation;
import com.wm.util.tspace.ReservationAgent;
import com.wm.util.tspace.ReservationException;

import java.io.IOException;

public class ReservationOutStream extends CountingOutputStream {
	protected Reservation _reservation;

	
	public ReservationOutStream(Reservation res) throws IOException {
		super(res.getOutputStream());
		_reservation = res;
	}

	protected void incrementCount(int increment) {
		super.incrementCount(increment);
		// With size 100 and 0 used, reaching 120 bytes written triggers a resize to 120; a failed
		// resize is swallowed and writing continues.
		if (getBytesWritten()>(_reservation.getReservationSize()-_reservation.getUsed())) {
			try {
				ReservationAgent.current().resizeReservation(_reservation, getBytesWritten());
			} catch (ReservationException e) {
				// a failed resize is ignored
			}
		}
	}

	
}
