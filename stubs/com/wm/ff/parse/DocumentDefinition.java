// Stand-in for the Integration Server flat-file class of this name: a schema decoded from a node.ndf,
// here in its plainest form: an array "records" of records, each with a "name", in order.
package com.wm.ff.parse;

import com.wm.util.Values;

public class DocumentDefinition {

	private final OrderedNodeContainer usages = new OrderedNodeContainer();

	public DocumentDefinition(String nsName, Values values) {
		Object[] records = (Object[]) values.get("records");
		for (int i = 0; records != null && i < records.length; i++) {
			usages.add(new NodeUsage((String) ((Values) records[i]).get("name")));
		}
	}

	public OrderedNodeContainer getNodeUsageContainer() {
		return usages;
	}
}
