/*
 * Checks ConfigManager's static listener list and set of allowed parameter names. Because that
 * state is static, it carries across tests.
 */
package com.wm.edi.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ConfigManagerTest {

	private int resets;

	/**
	 * Adding the same listener twice still gives one reset per fire, and after removal a fire
	 * resets nothing.
	 */
	@Test
	public void listenersAreResetOnceUntilRemoved() {
		ConfigListener listener = () -> resets++;
		ConfigManager.addConfigListener(listener);
		ConfigManager.addConfigListener(listener);
		ConfigManager.fireConfigListeners();
		assertEquals(1, resets);
		ConfigManager.removeConfigListener(listener);
		ConfigManager.fireConfigListeners();
		assertEquals(1, resets);
	}

	@Test
	public void allowedParametersAreAddedSinglyByArrayAndByCollection() {
		ConfigManager.addAllowedConfigParameter("single");
		ConfigManager.addAllowedConfigParameters(new String[] { "array1", "array2" });
		ConfigManager.addAllowedConfigParameters(Arrays.asList("collection"));
		// containsAll is used because other code may already have registered parameters in the
		// shared static set.
		assertTrue(ConfigManager.getAllowedConfigParameters().containsAll(Arrays.asList("single", "array1", "array2", "collection")));
	}
}
