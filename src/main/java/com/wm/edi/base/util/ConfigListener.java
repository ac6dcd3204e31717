/*
 * Callback that ConfigManager.fireConfigListeners invokes on each registered listener.
 */
package com.wm.edi.base.util;

public interface ConfigListener {

	public void reset();
	

}
