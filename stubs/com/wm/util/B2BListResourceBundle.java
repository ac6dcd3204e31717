// Stand-in for the Integration Server class of this name: a message bundle that names its
// facility (the major part of its keys) and product component.
package com.wm.util;

import java.util.ListResourceBundle;

public abstract class B2BListResourceBundle extends ListResourceBundle {

	public abstract int getFacility();

	public abstract String getProdComponent();
}
