// Stand-in for the Integration Server class of this name: a reservation could not be made or resized.
package com.wm.util.tspace;

public class ReservationException extends Exception {

	public ReservationException(String message) {
		super(message);
	}
}
