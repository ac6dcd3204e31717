// Stand-in for the Integration Server class of this name: only a field type here.
package com.wm.app.log;

public class JournalLogEntry {
}
