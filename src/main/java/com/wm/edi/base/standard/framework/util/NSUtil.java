/*
 * Loads EDI flat-file envelope schemas and builds namespace names for schema definitions. The X12
 * and EDIFACT envelopes come from node.ndf files under a root directory that the edi.FFSchemaRoot
 * system property can set. The TRADACOMS envelope is fetched from the namespace by a name built
 * with buildFFSchemaName. Both name builders pass each part through cleanName so that it forms a
 * legal namespace identifier.
 */
package com.wm.edi.base.standard.framework.util;

import com.wm.app.b2b.server.ServiceException;
import com.wm.ff.parse.DocumentDefinition;
import com.wm.ff.parse.NodeUtil;
import com.wm.ff.parse.OrderedNodeContainer;
import com.wm.lang.ns.NSName;
import com.wm.util.Values;
import com.wm.util.coder.XMLCoder;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class NSUtil {
		final static String NS_ROOT = System.getProperty("edi.FFSchemaRoot", "C:/java/eclipse/workspace/EDI 6.5.1/Resources/NS/FFSchema");
		final static String X12_ENVELOPE = NS_ROOT + "/X12Envelope/node.ndf";	
		final static String EDIFACT_ENVELOPE = NS_ROOT + "/UNEDIFACTEnv/node.ndf";	
		final static String TRADACOMS_ENVELOPE = NS_ROOT + "/TRADACOMSenv/node.ndf";	

		public static DocumentDefinition getX12Envelope() throws IOException {
			return getEnvelope(X12_ENVELOPE);
		}
		
		public static DocumentDefinition getEDIFACTEnvelope() throws IOException {
			return getEnvelope(EDIFACT_ENVELOPE);
		}
		
		/**
		 * Decodes the file's XML-coded values into a DocumentDefinition; the stream is closed even
		 * when decoding fails, and a missing file throws before the try.
		 */
		private static DocumentDefinition getEnvelope(String fname) throws IOException {
			DocumentDefinition retval = null;
			XMLCoder coder = new XMLCoder();
			
			InputStream in = new BufferedInputStream(new FileInputStream(fname));
			try {
				Values values = coder.decode(in);
				retval = new DocumentDefinition(null, values);
			} finally {
				in.close();
			}
			return retval;
		}

		// To get schema we need the standard name and version
		// - standard -> tradacoms
		// - version  -> version
		// - node -> Envelope
		// - message -> n/a
		public static DocumentDefinition getTRADACOMSDocumentDefinition() throws IOException {
			// build the namespace name of the envelope schema
			String name = buildFFSchemaName("TRADACOMS", "1", "Envelope", null);
			// If cleanName leaves the parts unchanged, the name built above is
			// "EDIFFSchema.TRADACOMS.V1:TEnvelope".
			DocumentDefinition def = null;
			// A ServiceException is rethrown as an IOException that carries only its localized
			// message.
			try {
				def = NodeUtil.getDocument(name);
			} catch (ServiceException e) {
				throw new IOException(e.getLocalizedMessage());
			}
			return def;
		}
		
		/**
		 * Returns null when no definition was found; otherwise it casts the definition's node
		 * usage container.
		 */
		public static OrderedNodeContainer getTRADACOMSenv() throws IOException {
			OrderedNodeContainer retval = null;
			DocumentDefinition def = getTRADACOMSDocumentDefinition();
			if (def!=null)
				retval = (OrderedNodeContainer)def.getNodeUsageContainer();
			return retval;
		}

		
		/**
		 * Skips blank or null parts: ("X12", "4010") gives "EDIFFSchema.X12.V4010:Dictionary" and
		 * (null, null) gives "EDIFFSchema:Dictionary"; unlike buildFFSchemaName, it does not
		 * replace spaces afterwards.
		 */
		public static String buildFFDictionaryName(String standard, String version) {
			StringBuffer buf = new StringBuffer();
			
			buf.append("EDIFFSchema");
			if ((standard!=null) && (standard.trim().length()>0)) {
				buf.append(".");
				buf.append(cleanName(standard.trim()));
			}
			if ((version!=null) && (version.trim().length()>0)) {
				buf.append(".");
				buf.append(cleanName("V" + version.trim()));
			}		
			buf.append(":Dictionary");
			
			return buf.toString();
		}
		

		public static String buildFFSchemaName(String standard, String version, String name, String message) throws IOException {
			StringBuffer buf = new StringBuffer();
			
			buf.append("EDIFFSchema");
			if ((standard!=null) && (standard.trim().length()>0)) {
				buf.append(".");
				buf.append(cleanName(standard.trim()));
			}
			if ((version!=null) && (version.trim().length()>0)) {
				buf.append(".");
				buf.append(cleanName("V" + version.trim()));
			}
			
			String delim;
			String append;
			// A message switches the separator before the name from ":" to "." and appends ":M"
			// plus the cleaned message. Where no character is illegal, ("X12", "4010", "850",
			// "850") gives "EDIFFSchema.X12.V4010.T850:M_850", because cleanName prefixes "_" to a
			// part that starts with a digit.
			if ((message!=null) && (message.trim().length()>0)) {
				delim = ".";
				append = ":M" + cleanName(message.trim());
			} else {
				delim = ":";
				append = "";
			}
			// The name is required and is not trimmed; any space in the finished result becomes an
			// underscore.
			if (name!=null) {
				buf.append(delim);
				buf.append(cleanName("T" + name));
				buf.append(append);
				String newName = buf.toString();
				if (newName != null)
					newName = newName.replace(' ', '_');
				return newName;
			} else {
				throw new IOException("name is required");
			}
		}
		
		/**
		 * Replaces each character found in NSName.ILLEGAL_CHARS with '_', then prefixes '_' for a
		 * reserved word or a non-identifier first character. It needs a non-empty string; every
		 * caller here passes a trimmed non-empty part or one prefixed with a letter.
		 */
		protected static String cleanName(String toClean) {
			char[] buf = toClean.toCharArray();
			for (int i=0; i<buf.length; i++) {
				for (int j=0; j<NSName.ILLEGAL_CHARS.length; j++) {
					if (buf[i] == NSName.ILLEGAL_CHARS[j]) {
						buf[i] = '_';
					}
				}
			}
			String retval = new String(buf);
			if ((NSName.RESERVED_WORDS.contains(retval)) || (!(Character.isJavaIdentifierStart(buf[0])))) { // if we have a 'reserved word' OR not a valid char start for a java identifier
				retval = "_" + retval;
			}
			return retval;
		}
}
