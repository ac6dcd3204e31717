/*
 * Counts the bytes passed to an underlying stream, counting each outer write once even when
 * FilterOutputStream forwards it through the other write methods.
 */
package com.wm.edi.base.standard.framework.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream {
	private long _count;
	/**
	 * True while a write is in progress, so nested writes such as the per-byte write(int) calls
	 * only forward; write(new byte[3]) adds 3 rather than 9.
	 */
	private boolean _counting;

	public CountingOutputStream(OutputStream out) {
		super(out);
	}

	public void write(byte[] buff, int off, int len) throws IOException {
		if (_counting) {
			super.write(buff, off, len);
		} else {
			_counting = true;
			incrementCount(len);
			super.write(buff, off, len);
			_counting=false;
		}
	}

	public void write(byte[] buff) throws IOException {
		if (_counting) {
			super.write(buff);
		} else {
			_counting = true;
			incrementCount(buff.length);
			super.write(buff);
			_counting = false;
		}
	}

	public void write(int b) throws IOException {
		if (_counting) {
			super.write(b);
		} else {
			_counting = true;
			incrementCount(1);
			super.write(b);
			_counting = false;
		}
	}
	
	protected void incrementCount(int increment) {
		_count = _count + increment;
	}

	public long getBytesWritten() {
		return _count;
	}

}
