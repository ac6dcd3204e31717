package com.wm.edi.base.standard.framework.util;

import com.wm.edi.base.Resources;
import com.wm.ff.parse.Config;
import com.wm.util.tspace.Reservation;
import com.wm.util.tspace.ReservationAgent;
import com.wm.util.tspace.ReservationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This is an output stream for large amounts of data. 
 * <p>
 * Writes the data to memory until the threshold is exceeded then moves the
 * data into a reservation and keeps writing there.
 */

public class LargeOutputStream extends OutputStream {

	/**
	 * A non-null _resOut marks the switch to the reservation; from then on _byteOut is null.
	 */
	ReservationOutStream _resOut; 
	ByteArrayOutputStream _byteOut;
	Reservation _res;
	/**
	 * A negative threshold disables spilling, so everything stays in memory.
	 */
	long _threshold;
	boolean _open;
	
	public LargeOutputStream(long threshold) {
		_threshold = threshold;
		_byteOut = new ByteArrayOutputStream();
		_open = true;
	}
	
	public LargeOutputStream() {
		this(getLargeDocThreshold());
	}
	
	/**
	 * get the value for large document threshold (bytes); the system property
	 * tn.BigDocThreshold overrides the configured value
	 * @return value for BigDocThreshold
	 */
	protected static int getLargeDocThreshold() {	
		// The property must parse as an int, otherwise NumberFormatException. -1 means fall back
		// to Config.
		int retval = Integer.parseInt(System.getProperty("tn.BigDocThreshold", "-1"));
		if (retval == -1)
			retval = Config.getBigDocThreshold();
		
		return retval;
	}

	public void write(int aByte) throws IOException {
		testClosed();
		if (_resOut ==null) {
			_byteOut.write(aByte);
			// Checked after every in-memory write. With threshold 100, 100 bytes stay in memory
			// and the 101st byte spills.
			testSize();
		} else {
			_resOut.write(aByte);
		}

	}

	public void close() throws IOException {
		_open = false;
		if (_resOut!=null) {
			_resOut.close();
		} else {
			_byteOut.close();
		}
		
	}

	public InputStream getInputStream() throws IOException {
		// After this, any further write throws IOException.
		close(); // calling close ensures the stream is flushed
		
		InputStream retval;
		if (_resOut==null) {
			byte[] buf = _byteOut.toByteArray();
			retval = new ByteArrayInputStream(buf);
		} else {
			retval = _res.getInputStream();
		}
		return retval;
	}

	private void testClosed() throws IOException {
		if (!(_open)) {
			throw new IOException(Resources.getMessage(Resources.ATTEMPTING_TO_WRITE_TO_CLOSED_STREAM));
		}
		
	}

	private void testSize() throws IOException {
		try {
			// called only when writing to _byteOut so testing for _resOut not needed
			if ((_threshold>=0) && (_byteOut.size() > _threshold)) {
				ReservationAgent agent = ReservationAgent.current();
				// The reservation is sized to the bytes buffered so far; ReservationOutStream
				// grows it as later writes exceed that.
				_res = agent.createReservation(_byteOut.size());
				_resOut = new ReservationOutStream(_res);
				_resOut.write(_byteOut.toByteArray());
				// The buffered bytes now live in the reservation, and later writes go only to
				// _resOut.
				_byteOut = null;
			}
		} catch (ReservationException re) {
			throw new IOException(re.toString());
		}
		
	}

	public void write(byte[] buffer, int offset, int length) throws IOException {
		testClosed();
		if (_resOut ==null) {
			_byteOut.write(buffer, offset, length);
			testSize();
		} else {
			_resOut.write(buffer, offset, length);
		}
	}
	
	public byte[] getByteArray() {
		// Returns null if called before close or once the data has moved to a reservation
		// It will only return bytes when all the bytes are in memory
		// In order to use a reservation the inputstream must be used
		byte [] retval = null;
		if ((_open==false) && (_resOut==null)) {
			retval = _byteOut.toByteArray();
		}
		return retval;
	}
	
	public Reservation getReservation() {
		// Null until the data has spilled past the threshold.
		return _res;
	}

}
