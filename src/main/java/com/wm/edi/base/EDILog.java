/*
 * Routes EDI log messages to the server journal under the product id "EDI". init() maps each
 * facility code to a resource bundle name, registers the component and its eight facilities with
 * the journal logger, adds them to the handler's product filter and then obtains the shared
 * producer. Every log method ends in one of two producer calls, and both do nothing until init()
 * has set _logger. Messages logged before init(), or when no journal handler exists, are therefore
 * dropped.
 */
package com.wm.edi.base;

import com.wm.app.b2b.server.JournalLog;
import com.wm.app.log.JournalLogEntry;
import com.wm.app.log.JournalLogHandler;
import com.wm.app.log.JournalLogProducer;
import com.wm.util.JournalLogger;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EDILog {

	/**
	 * Set only at the end of init(); it stays null before that or when no journal handler exists,
	 * which turns every log call into a no-op.
	 */
	protected static JournalLogProducer _logger;
	protected static JournalLogEntry log;
	/**
	 * Maps each four-digit facility code to a readable description; init() builds it only when a
	 * handler exists.
	 */
	private static Map<String, String> FACILITYCODE_TBL;
	
	// actual severities
	public static final int CRITICAL 	= 0;
	/**
	 * Passed as the severity or level argument; logCritical through logDebug pick CRITICAL, ERROR,
	 * WARNING, INFO and DEBUG, and TRACE has no shortcut.
	 */
	public static final int ERROR 		= 1;
	public static final int WARNING 	= 2;
	public static final int INFO 		= 3;
	public static final int DEBUG 		= 5;
	public static final int TRACE 		= 8;
	
	
	/**
	 * Maps a facility code, as a decimal string such as "4", to the bundle the facility-based log
	 * method uses; init() fills it before the handler check, and a code with no entry, such as 1,
	 * looks up as null.
	 */
	private static Hashtable<String, String> BUNDLE_TBL = new Hashtable<String, String>(30);
	
	private static final String prod = "EDI"; 
	// components
	public static final int  FAC_Tradacoms					= 0;
	/**
	 * Each FAC_ value is the facility id given to the producer and, zero-padded, the code
	 * registered in init(); for example FAC_EDIBase (4) registers as "0004".
	 */
	public static final int  FAC_Client							= 1;
	public static final int  FAC_EDITN_DB					= 2;
	public static final int  FAC_EDITN							= 3;
	public static final int  FAC_EDIBase							= 4;
	public static final int  FAC_EDIBase_Tradacoms			= 5;
	public static final int  FAC_Migration				= 6;
	public static final int  FAC_EDI				= 7;
	
	/**
	 * Initialize the JournalLogger if it needs to be
	 * JournalLogger.registerComponent(<ID, <desc>);
	 * then register the facilities we will use within that component
	 * JournalLogger.registerFacility("EDI", "0001", "<Description for this Facility");
	 * Both commands can be called repeatedly but only registered at start
	 */
	public static void init() {
		
		// define the EDI prod to resource bundle mapping

		// TradaCOMSResources
		BUNDLE_TBL.put("0", "com.wm.edi.base.standard.tradacoms.Resources");
		
		// EDI TN DB Resources
		BUNDLE_TBL.put("2", "wm.b2b.editn.db.resources.Resources");
		
		// EDI TN Resources
		BUNDLE_TBL.put("3", "wm.b2b.editn.Resources");
		
		// EDIBase Base Resources
		BUNDLE_TBL.put("4", "com.wm.edi.base.Resources");
		
		// EDIBase TRADACOMS Resources
		BUNDLE_TBL.put("5", "com.wm.edi.base.standard.tradacoms.Resources");
		
		// Parser Migration Resources
		BUNDLE_TBL.put("6", "wm.b2b.edi.parse.migration.resources.Resources");
		
		// EDI Module Resources
		BUNDLE_TBL.put("7", "wm.b2b.edi.Resources");

		// BUNDLE_TBL is already filled at this point, but without a handler nothing is registered
		// and _logger stays null.
		JournalLogHandler handler = JournalLog.getHandler();
		int[] facilities = null;
  	if (handler == null) {
  		return;
  	}

		// The component is registered only if the handler's filter has no entry for "EDI" yet; the
		// facilities are registered on every call.
		Hashtable<String, int[]> prods = handler.getFilterProductIds();
  	if (prods != null) {
  		facilities = prods.get(prod);
  	}
  	
		if (facilities == null) {
			JournalLogger.registerComponent(prod, "EDI Module");
		}
		// still need to add in facilities cuz it might be register
		
		// Register Facilities and Map with readable descriptions
		FACILITYCODE_TBL = new Hashtable<String, String>(10);
		FACILITYCODE_TBL.put("0000", "Tradacoms");
		FACILITYCODE_TBL.put("0001", "Client");
		FACILITYCODE_TBL.put("0002", "EDITN_DB");
		FACILITYCODE_TBL.put("0003", "EDITN");
		FACILITYCODE_TBL.put("0004", "EDIBase");
		FACILITYCODE_TBL.put("0005", "EDIBase_Tradacoms");
		FACILITYCODE_TBL.put("0006", "Migration");
		FACILITYCODE_TBL.put("0007", "EDI");
				
		int[] ediFacilityCodes = new int[FACILITYCODE_TBL.size()];
		String facilityCode = null;
		String facilityDesc = null;
		Set<String> facilityCodeSet = FACILITYCODE_TBL.keySet();
		Iterator<String> facilityCodeSetIterator = facilityCodeSet.iterator();
		int index = 0;
		
		// Hashtable key order is not sorted, so the array holds the codes in hash order; each key
		// is parsed and formatted back to four digits, e.g. "0007" to 7 to "0007", before
		// registration.
		while(facilityCodeSetIterator.hasNext()) {
			facilityCode = facilityCodeSetIterator.next();
			ediFacilityCodes[index] = Integer.parseInt(facilityCode);
			
			facilityDesc = FACILITYCODE_TBL.get(facilityCode);
			JournalLogger.registerFacility(prod, new DecimalFormat("0000").format(ediFacilityCodes[index]), facilityDesc);
			index++;
		}
		// Adds all eight codes to the handler's filter under "EDI".
		handler.addFilterProductId(prod, ediFacilityCodes);
		
		// Ok now that we have the logger setup we must get a producer
		_logger = JournalLog.newProducer();

	}
	
  /**
   * Lowest-level entry; the guard drops the entry when init() has not produced a producer.
   */
  public static void log(String resourceBundle, String prodID, int maj, int min, int level, String txt, Object[] parms) {
  	if (_logger != null)
  		_logger.logEntry(resourceBundle, prodID, maj, min, level, txt, parms); 
  }
  
  /**
   * Logs major 1, minor 1 at severity 1 (ERROR) against the base Resources bundle, with no text or
   * parameters.
   */
  public static void testLog() {
  	log(Resources.NAME, prod, 1, 1, 1, null, null);
  }
	

	/**
	 * All min/level overloads log against Resources.NAME with major code 1.
	 */
	public static void log(int min, int level) {
		log(min, level, null);
	}

	public static void log(int min, int level, Object[] params) {
		logImpl(Resources.NAME, 1, min, level, params);
	}

	/**
	 * Wraps one value in a one-element array; a call that passes an Object[] binds to the more
	 * specific array overload instead.
	 */
	public static void log(int min, int level, Object params) {
		log(min, level, new Object[] { params });
	}

	public static void log(int min, int level, Object param1, Object param2) {
		log(min, level, new Object[] { param1, param2 });
	}

	public static void logImpl(String resourceBundle, int maj, int min, int level) {
		log(resourceBundle, prod, maj, min, level, null, null);
	}

	public static void logImpl(String resourceBundle, int maj, int min, int level, Object[] params) {
		log(resourceBundle, prod, maj, min, level, null, params);
	}

	public static void logImpl(String resourceBundle, int maj, int min, int level, Object params) {
		log(resourceBundle, prod, maj, min, level, null, new Object[] { params });
	}

	public static void logImpl(String resourceBundle, int maj, int min, int level, Object param1, Object param2) {
		log(resourceBundle, prod, maj, min, level, null, new Object[] { param1, param2 });
	}
	
  /**
   * Picks the bundle by facility code from BUNDLE_TBL, then passes the facility as the major id,
   * minor as the message id and the string args unchanged.
   */
  public static void log(int severity, int facilityCode, int minor, String[] args, String defaultText){
 
  	String bundleName = BUNDLE_TBL.get(String.valueOf(facilityCode));
  	if (_logger != null)
  		_logger.logEntry(bundleName, prod, 
	  			facilityCode,	// facilityId
	  			minor,	// messageId
	  			severity, 		// severity
	  			defaultText,	// text
	  			args,		// arguments
	  			false);
  }
  
  
  /**
   * A call with three ints and a String resolves here rather than to log(int, int, Object,
   * Object), because this overload needs no boxing.
   */
  public static void log(int severity, int facilityCode, int minor, String arg){
  	
		log(severity, facilityCode, minor, new String[] {arg}, null);
  }
  
  /**
   * These shortcuts pass the varargs array straight through; with no arguments it is an empty
   * array, not null.
   */
  public static void logCritical(int facilityCode, int minor, String... arg){
		log(EDILog.CRITICAL, facilityCode, minor, arg, null);  	
  }
  
  public static void logError(int facilityCode, int minor, String... arg){
		log(EDILog.ERROR, facilityCode, minor, arg, null);  	
  }
    
  public static void logWarning(int facilityCode, int minor, String... arg){
		log(EDILog.WARNING, facilityCode, minor, arg, null);  	
  }
  
  public static void logInfo(int facilityCode, int minor, String... arg){
		log(EDILog.INFO, facilityCode, minor, arg, null);  	
  }
  
  public static void logDebug(int facilityCode, int minor, String... arg){
		log(EDILog.DEBUG, facilityCode, minor, arg, null);  	
  }
  

  
}
