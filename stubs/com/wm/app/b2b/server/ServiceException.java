// Stand-in for the Integration Server class of this name: a checked exception with a message.
package com.wm.app.b2b.server;

public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}
}
