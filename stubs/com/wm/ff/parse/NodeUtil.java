// Stand-in for the Integration Server flat-file class of this name: finds a schema by its namespace
// name under the namespace root, the system property ns.root (default "ns").
package com.wm.ff.parse;

import com.wm.app.b2b.server.ServiceException;
import com.wm.util.coder.XMLCoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class NodeUtil {

	/** Reads EDIFFSchema.TRADACOMS.V1:TEnvelope from <root>/EDIFFSchema/TRADACOMS/V1/TEnvelope/node.ndf. */
	public static DocumentDefinition getDocument(String nsName) throws ServiceException {
		File node = new File(System.getProperty("ns.root", "ns"), nsName.replace('.', '/').replace(':', '/') + "/node.ndf");
		if (!node.isFile()) {
			throw new ServiceException("No such node: " + nsName);
		}
		try (InputStream in = new FileInputStream(node)) {
			return new DocumentDefinition(nsName, new XMLCoder().decode(in));
		} catch (IOException e) {
			throw new ServiceException("Unable to read node " + nsName + ": " + e.getMessage());
		}
	}
}
