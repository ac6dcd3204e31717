// Stand-in for the Integration Server flat-file class of this name: a record's usage in a schema.
package com.wm.ff.parse;

public class NodeUsage {

	private final String name;

	public NodeUsage(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
