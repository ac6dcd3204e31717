// Stand-in for the Integration Server class of this name: the server's one journal log handler
// and the producers that log through it.
package com.wm.app.b2b.server;

import com.wm.app.log.JournalLogHandler;
import com.wm.app.log.JournalLogProducer;

public class JournalLog {

	private static final JournalLogHandler HANDLER = new JournalLogHandler();

	public static JournalLogHandler getHandler() {
		return HANDLER;
	}

	public static JournalLogProducer newProducer() {
		return new JournalLogProducer(HANDLER);
	}
}
