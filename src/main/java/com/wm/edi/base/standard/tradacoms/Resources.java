/*
 * Defines the TRADACOMS message catalogue, giving each message a numeric minor code whose bundle
 * key is the major code 2, a dot, then that code. buildContents pairs every key with an English
 * pattern, and getContents hands that table to the resource bundle machinery on first demand. The
 * static getMessage methods look a key up in the bundle loaded under NAME and, when parameters are
 * given, fill the {0}, {1} placeholders with MessageFormat. LogTradacoms passes the same major
 * code and minor codes to EDILog.
 */
package com.wm.edi.base.standard.tradacoms;

import com.wm.util.B2BListResourceBundle;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class Resources extends B2BListResourceBundle
{
	public static final String NAME = "com.wm.edi.base.standard.tradacoms.Resources";
	/**
	 * Loaded once when the class is initialized, before any message constant is assigned; every
	 * static getMessage call reads from this bundle, and getString throws MissingResourceException
	 * for a key it cannot find.
	 */
	public static final ResourceBundle bundle = ResourceBundle.getBundle(NAME);
	/**
	 * Built lazily by getContents and static, so once filled one table is shared by all instances.
	 */
	public static Object[][] _contents;
	public static final int MAJOR_CODE_INT = 2;
	/**
	 * Prefix for every key; with MAJOR_CODE_INT at 2 it is "2.".
	 */
	public static final String MAJOR_CODE = String.valueOf(MAJOR_CODE_INT)+".";
	
	/**
	 * Hands out minor codes in declaration order, starting at 0: TEST_MESSAGE gets 0,
	 * TEST_MESSAGE_1 gets 1, CONFIG_FILE_NOT_FOUND gets 4. Static fields initialize top to bottom,
	 * so inserting or reordering a constant shifts every later code and therefore every later
	 * bundle key; new codes belong at the end.
	 */
	public static int base = 0;

	public static final int TEST_MESSAGE = base++;
	public static final int TEST_MESSAGE_1 = base++;
	public static final int INVALID_EXTERNAL_ID = base++;
	public static final int NO_EXTERNAL_ID = base++;
	public static final int CONFIG_FILE_NOT_FOUND = base++;
	public static final int ERROR_READING_CONFIG_FILE = base++;
	public static final int ERROR_LOOKING_UP_X_IDS = base++;
	public static final int ERROR_PARSING_CONFIG_FILE = base++;
	public static final int INVALID_CONFIG_LINE = base++;
	public static final int ADD_EXTERNAL_ID_TYPE = base++;
	public static final int CANT_ADD_EXTERNAL_ID = base++;
	public static final int INVALID_EXTERNAL_ID_DYNAMIC = base++;
	public static int RESETTING_EXTERNAL_ID = base++;
	public static final int USING_CONFIG_FILE = base++;
	public static final int USING_VERSION_FILE = base++;
	
	/**
	 * Short and long codes come in consecutive pairs, here 15 and 16. The short text is a fixed
	 * summary and the long text carries placeholders, so INVALID_MESSAGE_COUNT_LONG formatted with
	 * 5 and 4 reads "Document reported containing 5 messages, actually recived 4 message".
	 */
	public static final int INVALID_MESSAGE_COUNT_SHORT = base++;
	public static final int INVALID_MESSAGE_COUNT_LONG = base++;
	public static final int INVALID_SEGMENT_COUNT_SHORT = base++;
	public static final int INVALID_SEGMENT_COUNT_LONG = base++;
	
	public static final int USE_DEFAULT_TPA = base++;
	public static final int USE_SPECIFIC_TPA = base++;
	public static final int UNKNOWN_RECEIVER_ID_SHORT = base++;
	public static final int UNKNOWN_RECEIVER_ID_LONG = base++;
	public static final int UNKNOWN_SENDER_ID_SHORT = base++;
	public static final int UNKNOWN_SENDER_ID_LONG = base++;
	
	public static final int CANT_FIND_TPA = base++;
	public static final int UNABLE_TO_ADD_ATTRIBUTE = base++;
	
	public static final int INVALID_RSG_1_SHORT = base++;
	public static final int INVALID_RSG_1_LONG = base++;
	public static final int INVALID_RSG_2_SHORT = base++;
	public static final int INVALID_RSG_2_LONG = base++;
	public static final int INVALID_RSG_3_SHORT = base++;
	public static final int INVALID_RSG_3_LONG = base++;
	
	public static final int RSG_NOT_ALLOWED = base++;
	public static final int TOO_MANY_RSG = base++;
	
	public static final int BAD_APPLICATION_REF_SHORT = base++;
	public static final int BAD_APPLICATION_REF_LONG = base++;
	public static final int APP_REF_DOESNT_MATCH_SHORT = base++;
	public static final int APP_REF_DOESNT_MATCH_LONG = base++;
	
	public static final int NO_RSGRSG = base++;
	public static final int NO_RSGRSG_LONG = base++;
	
	public static final int INVALID_MESSAGE_REFERENCE_SHORT = base++;
	public static final int INVALID_MESSAGE_REFERENCE_LONG = base++;
	
	
	public static final int CANT_FIND_SCHEMA = base++;
	public static final int ERROR_VALIDATING_SHORT = base++;
	public static final int ERROR_VALIDATING_LONG = base++;
	public static final int VALIDATION_ERROR = base++;
	public static final int VALIDATION_ERROR_LONG = base++;
	public static final int VALIDATION_ERROR_2 = base++;
	public static final int VALIDATION_ERROR_2_LONG = base++;
	
	/**
	 * These are the last codes, 50 and 51, giving the keys "2.50" and "2.51"; base is left at 52
	 * after them.
	 */
	public static final int CANT_UPDATE_CONTROL_NUMBER = base++;
	public static final int CANT_UPDATE_CONTROL_NUMBER_LONG = base++;


	
	public Resources()
	{
        // empty	
	}

	/**
	 * Reports the same major code that forms each key prefix.
	 */
	public int getFacility()
	{
		return MAJOR_CODE_INT;
	}

	public String getProdComponent()
	{
		return "EDI";
	}

	/**
	 * Builds the table on the first call only; later calls from any instance return the same
	 * static array.
	 */
	public Object[][] getContents()
	{
		if (_contents == null) {
			buildContents();
		}
		return _contents;
	}

	/**
	 * Joins the prefix and the decimal code, so getKey(4) gives "2.4"; buildContents and the
	 * lookups both go through it, which keeps their keys matching.
	 */
	public static String getKey(int key) {
		return MAJOR_CODE + String.valueOf(key);
	}

	/**
	 * Returns the raw pattern without formatting, so placeholders such as {0} stay literal and
	 * single quotes are kept.
	 */
	public static String getMessage(int key) {
		return bundle.getString(getKey(key));
	}
	
	public static String getMessage(int key, Object param1)
	{
		return getMessage(key, new Object[]{param1});
	}
	
	public static String getMessage(int key, Object param1, Object param2){
		return getMessage(key, new Object[]{param1, param2});
	}
	
	/**
	 * MessageFormat fills {n} from params by index and leaves a placeholder with no matching
	 * argument as written. It treats single quotes as quoting, so the 'ANAA' in NO_RSGRSG_LONG
	 * comes out as ANAA when formatted here but keeps its quotes through getMessage(int).
	 */
	public static String getMessage(int key, Object[] params){
		
		String pattern = bundle.getString(getKey(key));
		return MessageFormat.format(pattern, params);
	}
	

	/**
	 * Each row pairs a key from getKey with its English pattern. Rows are matched by key, not by
	 * position, so their order is free, but a code with no row here has no text in this table.
	 */
	protected void buildContents() {
	_contents = new Object[][] {	  
		      { getKey(TEST_MESSAGE), "Test0" },
          { getKey(TEST_MESSAGE_1), "Test1= {0} param2 = {1}" },
          { getKey(INVALID_EXTERNAL_ID), "Invalid external id: {0}" },
          { getKey(NO_EXTERNAL_ID), "Unable to find default external id : {0}, cannot identify TRADACOMS docuemnt senders or receivers" },
          { getKey(CONFIG_FILE_NOT_FOUND), "Unable to find config file: {0}." },
          { getKey(ERROR_READING_CONFIG_FILE), "Error reading configuration file: {0}, check error log for details." },
          { getKey(ERROR_LOOKING_UP_X_IDS), "Unable to determine Trading Networks External IDs.  Check error log for details." },
          { getKey(ERROR_PARSING_CONFIG_FILE), "Error: `{0}` occured while trying to parse file: {1}." },
          { getKey(INVALID_CONFIG_LINE), "Invalid Configuration file {1}.  The line `{0}` contanined an invalid format."},
          { getKey(ADD_EXTERNAL_ID_TYPE), "Added Exteral id type `{0}`." },
          { getKey(CANT_ADD_EXTERNAL_ID), "Unable to add external id type `{0}`."},
          { getKey(INVALID_EXTERNAL_ID_DYNAMIC), "Unable to lookup external id `{0}`." },
          { getKey(RESETTING_EXTERNAL_ID), "Using external id type `{1}` instead of default external id `{0}`." },
          { getKey(USING_CONFIG_FILE), "Loading TRADACOMS configuration information from file: `{0}`." },
          { getKey(USING_VERSION_FILE), "Loading TRADACOMS version configuration information from file: `{0}`." },
          { getKey(INVALID_MESSAGE_COUNT_SHORT), "Invalid message count" },
          { getKey(INVALID_MESSAGE_COUNT_LONG), "Document reported containing {0} messages, actually recived {1} message" },
          { getKey(INVALID_SEGMENT_COUNT_SHORT), "Invalid segment count" },
          { getKey(INVALID_SEGMENT_COUNT_LONG), "Document reported {0} segments, actually recived {1} segment" },
          { getKey(USE_DEFAULT_TPA), "Used Default EDITPA" },
          { getKey(USE_SPECIFIC_TPA), "Used specific EDITPA, sender= {0}, receiver= {1}" },
          { getKey(UNKNOWN_RECEIVER_ID_SHORT), "Unknown receiver id" },
          { getKey(UNKNOWN_RECEIVER_ID_LONG), "Unknown receiver id, Tradacoms Code = `{0}`, Tradacoms Name = `{1}`" },
          { getKey(UNKNOWN_SENDER_ID_SHORT), "Unknown sender id" },
          { getKey(UNKNOWN_SENDER_ID_LONG), "Unknown sender id, Tradacoms Code = `{0}`, Tradacoms Name = `{1}`" },
          { getKey(CANT_FIND_TPA), "Error occured attempting to find TPA." },
          { getKey(UNABLE_TO_ADD_ATTRIBUTE), "Unable to add attribute {0}. {1}" },
          { getKey(INVALID_RSG_1_SHORT), "Reconciliation validation error.  SNRF fields do not match." },
          { getKey(INVALID_RSG_1_LONG), "SNRF field in STX segment ({0}) does not match RSGA in RSGRSG ({1})." },
          { getKey(INVALID_RSG_2_SHORT), "Reconciliation validation error.  UNTO fields do not match." },
          { getKey(INVALID_RSG_2_LONG), "UNTO field in STX segment ({0}) does not match RSGB in RSGRSG ({1})." },
          { getKey(INVALID_RSG_3_SHORT), "Unexpected RSGRSG message present in document" },
          { getKey(INVALID_RSG_3_LONG), "Unexpected RSGRSG message present in document.  Contained {0} value of {1}." },
          { getKey(RSG_NOT_ALLOWED), "Contains RSGRGS message that is not allowed." },
          { getKey(TOO_MANY_RSG), "Transmission contains more than one RSGRSG message." },
          { getKey(BAD_APPLICATION_REF_SHORT), "Invalid application reference" },
          { getKey(BAD_APPLICATION_REF_LONG), "TPA requires that File type match application reference in STX, but the STX contains no application reference" },
          { getKey(APP_REF_DOESNT_MATCH_SHORT), "File type does not match application reference." },
          { getKey(APP_REF_DOESNT_MATCH_LONG), "Expected file type ({1}) to match application reference ({0})." },
          { getKey(NO_RSGRSG), "Transmission contained no RSGRSG message." },
          { getKey(NO_RSGRSG_LONG), "Syntax rules identifier of value 'ANAA' indicates that an RSGRSG message should be present." },
          { getKey(INVALID_MESSAGE_REFERENCE_SHORT), "MHD segment contains invalid message reference." },
          { getKey(INVALID_MESSAGE_REFERENCE_LONG), "Expected {0} for next MHD message reference, got {1}" },
          { getKey(CANT_FIND_SCHEMA), "Attempted to validate file structure using flat file schema: {0}.  Could not find flat file schema." },
          { getKey(ERROR_VALIDATING_SHORT), "An error occured during validation." },
          { getKey(ERROR_VALIDATING_LONG), "An error occured during validation.\r\n{0}" },
          { getKey(VALIDATION_ERROR), "Errors reported during validation of content part {0}." },
          { getKey(VALIDATION_ERROR_LONG), "Errors reported during validation of content part {0}.\n{1}" },
          { getKey(VALIDATION_ERROR_2), "Errors reported during validation." },
          { getKey(VALIDATION_ERROR_2_LONG), "Errors reported during validation.\n{0}" },
          { getKey(CANT_UPDATE_CONTROL_NUMBER), "Unable to update control number."},
          { getKey(CANT_UPDATE_CONTROL_NUMBER_LONG), "Unable to update control number.\n{0}" }
	};	
	}
}
