// Stand-in for the Integration Server class of this name: reserved disk space, here a temporary file.
package com.wm.util.tspace;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Reservation {

	private final File file;
	long size;
	private long used;

	Reservation(File file, long size) {
		this.file = file;
		this.size = size;
	}

	public OutputStream getOutputStream() throws IOException {
		return new FilterOutputStream(new BufferedOutputStream(new FileOutputStream(file))) {
			public void write(int b) throws IOException {
				out.write(b);
				used++;
			}
		};
	}

	public InputStream getInputStream() throws IOException {
		return new FileInputStream(file);
	}

	public long getReservationSize() {
		return size;
	}

	/** The bytes written so far. */
	public long getUsed() {
		return used;
	}
}
