// Stand-in for the Integration Server class of this name: decodes the server's node.ndf XML form,
// <Values version="2.0"> holding <value name="...">text</value>, nested <record name="..."> and
// <array name="..."> (its items, in order), into a Values.
package com.wm.util.coder;

import com.wm.util.Values;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLCoder {

	public Values decode(InputStream in) throws IOException {
		try {
			return (Values) decode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	private static Object decode(Element element) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				children.add((Element) node);
			}
		}
		if ("value".equals(element.getTagName())) {
			return element.getTextContent();
		}
		if ("array".equals(element.getTagName())) {
			Object[] items = new Object[children.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = decode(children.get(i));
			}
			return items;
		}
		Values values = new Values();
		for (Element child : children) {
			values.put(child.getAttribute("name"), decode(child));
		}
		return values;
	}
}
