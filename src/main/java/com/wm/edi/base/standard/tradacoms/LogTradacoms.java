/*
 * Routes TRADACOMS logging to EDILog.logImpl, always passing the Resources bundle name and major
 * code, so callers supply only the minor code, the level and any message parameters.
 */
package com.wm.edi.base.standard.tradacoms;

import com.wm.edi.base.EDILog;

public class LogTradacoms
{

	public static void log(int minor, int level)
	{
		EDILog.logImpl(Resources.NAME, Resources.MAJOR_CODE_INT, minor, level);	
	}
	
	public static void log(int minor, int level, Object[] params)
	{
		EDILog.logImpl(Resources.NAME, Resources.MAJOR_CODE_INT, minor, level, params);
	}
	
	public static void log(int minor, int level, Object param1)
	{
		EDILog.logImpl(Resources.NAME, Resources.MAJOR_CODE_INT, minor, level, new Object[]{param1 });
	}
	
	public static void log(int minor, int level, Object param1, Object param2)
	{
		EDILog.logImpl(Resources.NAME, Resources.MAJOR_CODE_INT, minor, level, new Object[]{param1, param2});
	}
	
	/**
	 * Prints the stack trace to standard error and does not go through EDILog.
	 */
	public static void logError(Throwable t)
	{
		t.printStackTrace();
	}

}
