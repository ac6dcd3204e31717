/*
 * Supplies the base EDI message texts, keyed as "1." plus a sequential index, and formats them for
 * callers. Each message constant takes the next value of the static counter base in declaration
 * order. buildContents pairs each constant's key with its text, and getMessage reads the text back
 * through the bundle loaded under NAME.
 */
package com.wm.edi.base;

import com.wm.util.B2BListResourceBundle;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class Resources extends B2BListResourceBundle {

	public static final String NAME 				= "com.wm.edi.base.Resources";
	public static final ResourceBundle bundle = ResourceBundle.getBundle(NAME);
	
  static Object[][] _contents;

	/**
	 * Counter for message indexes; the declaration order of the constants fixes each index, so
	 * inserting one shifts the keys of all later ones.
	 */
	static int base = 0;

	public static final String MAJOR_CODE = "1.";
	

	public static final int TEST_MESSAGE = base++;

	
	public int getFacility() {
		return EDILog.FAC_Client;
	}

	public String getProdComponent() {
		return "EDI";
	}


  /**
   * Builds the shared static table on first use; later calls reuse it.
   */
  protected Object[][] getContents() {
    if(_contents == null) buildContents();
    return _contents;
  }

	/**
	 * For example, getKey(4) returns "1.4".
	 */
	public static String getKey(int index) {
		return MAJOR_CODE + String.valueOf(index);
	}

	/**
	 * Returns the raw text without MessageFormat processing; getString throws
	 * MissingResourceException for an unknown key.
	 */
	public static String getMessage(int code) {
		return bundle.getString(getKey(code));
	}

	public static String getMessage(int code, Object param1) {
		return getMessage(code, new Object[] { param1 });
	}

	public static String getMessage(int code, Object param1, Object param2) {
		return getMessage(code, new Object[] { param1, param2 } );
	}

	/**
	 * For example, getMessage(UNABLE_TO_GET_TPA, "X") reads key "1.4" and yields "Could not load
	 * default EDITPA:X".
	 */
	public static String getMessage(int code, Object[] params) {
		String str = bundle.getString(getKey(code));
		return MessageFormat.format(str, params);
	}

  /**
  * Builds a contents table containing:
  *
  *   obj[][] = {{"Some.msg.key1", "This is the first message"}
  *              {"Some.msg.key2", "This is the second message"}};
  */
  public void buildContents() {
	_contents = new Object[][]{
      	{getKey(TEST_MESSAGE), "Test 1"},

	  	  {getKey(UNSUPPORTED_ENCODING), "Encoding `{0}` is unsupported.  Using default platform encoding"},
	  	  {getKey(ATTEMPTING_TO_WRITE_TO_CLOSED_STREAM), "Unable to write to closed stream."},
	  	  {getKey(STRUCTURAL_VALIDATION_ERROR), "Document contained structural error."},
	  	  {getKey(UNABLE_TO_GET_TPA), "Could not load default EDITPA:{0}"},
	  	  {getKey(UNKNOWN_DATA), "Unable to determine standard for data."},
	  	  {getKey(CANT_GENERATEFA_REPROCESS), "Cannot generate functional acknowledgement while reprocessing TRADACOMS document."},
	  	  {getKey(CANT_REPROCESS_MULTI_ENV), "Cannot reprocess a document that contains more than one envelope."},
	  	  
				};
  }

public static final int UNSUPPORTED_ENCODING = base++;
public static final int ATTEMPTING_TO_WRITE_TO_CLOSED_STREAM = base++;
public static final int STRUCTURAL_VALIDATION_ERROR = base++;
public static final int UNABLE_TO_GET_TPA = base++;
public static final int UNKNOWN_DATA = base++;
public static final int CANT_GENERATEFA_REPROCESS = base++;
public static final int CANT_REPROCESS_MULTI_ENV = base++;


}
