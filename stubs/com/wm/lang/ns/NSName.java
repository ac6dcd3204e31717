// Stand-in for the Integration Server class of this name: what a namespace name may not hold.
package com.wm.lang.ns;

import java.util.Set;

public class NSName {

	/** Characters a name part may not hold; '.' and ':' are the namespace separators. */
	public static final char[] ILLEGAL_CHARS = ".:/\\-'\"`~!@#$%^&*()+={}[]|;,<>?".toCharArray();

	/** Java's reserved words. */
	public static final Set<String> RESERVED_WORDS = Set.of("abstract", "assert", "boolean", "break", "byte", "case",
			"catch", "char", "class", "const", "continue", "default", "do", "double", "else", "enum", "extends", "false",
			"final", "finally", "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface",
			"long", "native", "new", "null", "package", "private", "protected", "public", "return", "short", "static",
			"strictfp", "super", "switch", "synchronized", "this", "throw", "throws", "transient", "true", "try", "void",
			"volatile", "while");
}
