/*
 * JUnit tests for Utils. addValue overwrites an existing key, stores a null value as an empty
 * string, ignores a null key and tolerates a null map. transferToProperties loads key=value text
 * and returns empty properties for a null stream.
 */
package de.di.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void addValueFollowsItsRules() {
		Map<String, String> map = new HashMap<String, String>();
		Utils.addValue(map, "key", "first");
		assertEquals("first", map.get("key"));
		Utils.addValue(map, "key", "second");
		assertEquals("second", map.get("key"));
		Utils.addValue(map, "empty", null);
		assertEquals("", map.get("empty"));
		Utils.addValue(map, null, "value");
		assertEquals(2, map.size());
		// The test passes as long as no exception escapes; there is no assertion.
		Utils.addValue(null, "key", "value");
	}

	@Test
	public void transferToPropertiesLoadsStream() {
		Properties properties = Utils.transferToProperties(new ByteArrayInputStream("a=1\nb=2\n".getBytes()));
		assertEquals("1", properties.getProperty("a"));
		assertEquals("2", properties.getProperty("b"));
		assertTrue(Utils.transferToProperties(null).isEmpty());
	}
}
