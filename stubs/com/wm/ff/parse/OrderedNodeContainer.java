// Stand-in for the Integration Server flat-file class of this name: a schema's record usages, in order.
package com.wm.ff.parse;

import java.util.ArrayList;

public class OrderedNodeContainer extends ArrayList<NodeUsage> {
}
