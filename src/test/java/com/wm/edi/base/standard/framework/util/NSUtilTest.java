/*
 * Checks how NSUtil builds flat-file schema and dictionary names, and how it loads the TRADACOMS
 * and X12 envelopes from node.ndf files written into temporary folders. The stub NodeUtil resolves
 * a namespace name under the ns.root property, while the X12 envelope is read under
 * edi.FFSchemaRoot. Each node file holds only an ordered array of record names, which the tests
 * read back as NodeUsage names.
 */
package com.wm.edi.base.standard.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.wm.ff.parse.NodeUsage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NSUtilTest {

	/**
	 * This folder is shared by the whole class because edi.FFSchemaRoot is set only once, before
	 * any test runs.
	 */
	@ClassRule
	public static TemporaryFolder schemas = new TemporaryFolder();

	/**
	 * This folder is new for each test and serves as ns.root for the TRADACOMS envelope.
	 */
	@Rule
	public TemporaryFolder ns = new TemporaryFolder();

	@BeforeClass
	public static void pointAtTheSchemas() {
		System.setProperty("edi.FFSchemaRoot", schemas.getRoot().getPath());
	}

	@Test
	public void buildsSchemaAndDictionaryNames() throws IOException {
		// The version gets a V prefix and the name a T prefix, and a null message type adds no
		// ":M_" part.
		assertEquals("EDIFFSchema.TRADACOMS.V1:TEnvelope", NSUtil.buildFFSchemaName("TRADACOMS", "1", "Envelope", null));
		// " X12 " is trimmed, the space in "Purchase Order" becomes an underscore, and "850" gives
		// ":M_850".
		assertEquals("EDIFFSchema.X12.V4010.TPurchase_Order:M_850", NSUtil.buildFFSchemaName(" X12 ", "4010", "Purchase Order", "850"));
		assertEquals("EDIFFSchema.EANCOM.VD96A:Dictionary", NSUtil.buildFFDictionaryName("EANCOM", "D96A"));
	}

	@Test
	public void cleansIllegalCharactersReservedWordsAndLeadingDigits() {
		// '.' and ':' are namespace separators listed in NSName.ILLEGAL_CHARS, so each becomes
		// '_'. A null version adds no V part.
		assertEquals("EDIFFSchema.UN_EDI_FACT:Dictionary", NSUtil.buildFFDictionaryName("UN.EDI:FACT", null));
		// The Java reserved word "int" and the leading digit in "9A" are each made legal by a '_'
		// prefix.
		assertEquals("EDIFFSchema._int:Dictionary", NSUtil.buildFFDictionaryName("int", null));
		assertEquals("EDIFFSchema._9A:Dictionary", NSUtil.buildFFDictionaryName("9A", null));
	}

	@Test
	public void schemaNameRequiresAName() {
		try {
			// A null name fails with an IOException before any lookup.
			NSUtil.buildFFSchemaName("TRADACOMS", "1", null, null);
			fail();
		} catch (IOException e) {
			assertEquals("name is required", e.getMessage());
		}
	}

	@Test
	public void readsTheTradacomsEnvelopeFromTheNamespace() throws IOException {
		// The stub NodeUtil maps the namespace name to this path by turning '.' and ':' into '/'.
		writeNode(new File(ns.getRoot(), "EDIFFSchema/TRADACOMS/V1/TEnvelope/node.ndf"), "STX", "BAT", "EOB", "END");
		System.setProperty("ns.root", ns.getRoot().getPath());
		try {
			assertEquals(Arrays.asList("STX", "BAT", "EOB", "END"), names(NSUtil.getTRADACOMSenv()));
			// Once the file is deleted, the second lookup must fail, and the lookup's "No such
			// node" text arrives as the IOException message.
			new File(ns.getRoot(), "EDIFFSchema/TRADACOMS/V1/TEnvelope/node.ndf").delete();
			NSUtil.getTRADACOMSenv();
			fail();
		} catch (IOException e) {
			assertEquals("No such node: EDIFFSchema.TRADACOMS.V1:TEnvelope", e.getMessage());
		} finally {
			// Cleared in finally so later tests fall back to the default root.
			System.clearProperty("ns.root");
		}
	}

	@Test
	public void readsTheX12EnvelopeUnderTheSchemaRoot() throws IOException {
		// Unlike getTRADACOMSenv, getX12Envelope returns the definition, whose container holds the
		// usages.
		writeNode(new File(schemas.getRoot(), "X12Envelope/node.ndf"), "ISA", "GS", "GE", "IEA");
		assertEquals(Arrays.asList("ISA", "GS", "GE", "IEA"), names(NSUtil.getX12Envelope().getNodeUsageContainer()));
	}

	private static List<String> names(List<NodeUsage> usages) {
		List<String> names = new ArrayList<String>();
		for (NodeUsage usage : usages) {
			names.add(usage.getName());
		}
		return names;
	}

	/**
	 * Writes the minimal node.ndf form that the stub XMLCoder and DocumentDefinition read: an
	 * array "records" of records, each with a "name" value. mkdirs is needed because the folders
	 * start empty.
	 */
	private static void writeNode(File node, String... records) throws IOException {
		StringBuilder xml = new StringBuilder("<Values version=\"2.0\"><array name=\"records\">");
		for (String record : records) {
			xml.append("<record><value name=\"name\">").append(record).append("</value></record>");
		}
		node.getParentFile().mkdirs();
		Files.write(node.toPath(), xml.append("</array></Values>").toString().getBytes());
	}
}
