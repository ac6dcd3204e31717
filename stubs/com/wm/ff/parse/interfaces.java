// Stand-in for the Integration Server flat-file type of this name: the interfaces the composer calls.
package com.wm.ff.parse;

import com.wm.data.IData;

public interface interfaces {

	interface Totalar {

		void sumTotalsForCTS(IData srcData, Composer cp, NodeUsage usage);

		void handleUndefData(IData data);
	}
}
