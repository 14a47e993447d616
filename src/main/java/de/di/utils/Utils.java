/*
 * Two small helpers: a logging put into a string map that treats null inputs specially, and
 * loading Properties from a stream that is closed afterwards.
 */
package de.di.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Utils {

	private static Logger logger = Logger.getLogger(Utils.class);

	/**
	 * Leaves the map untouched for a null map or key; a null value is stored as an empty string,
	 * so containsKey then returns true. An existing key is replaced after logging its old value.
	 */
	public static void addValue(Map<String, String> map, String key, String value) {

		if (map == null) {
			logger.warn("Trying to add to null map.");
		} else if (key == null) {
			logger.warn("Trying to add key null. Although permitted, will not add the value");
		} else if (value == null) {
			logger.warn("Trying to add null value for key: " + key + " .Verify corect put");
			map.put(key, "");
		} else if (map.containsKey(key)) {
			logger.info("Overriding value: " + map.get(key) + " , for key: " + key + " with new value: " + value);
			map.put(key, value);
		} else {
			logger.debug("Adding value: " + value + " to map under key: " + key);
			map.put(key, value);
		}
	}

	/**
	 * Never returns null: a null stream gives empty properties, and a load IOException gives
	 * whatever was loaded before it. Errors from closing are only logged.
	 */
	public static Properties transferToProperties(InputStream in) {
		Properties properties = new Properties();
		if (in == null) {
			logger.warn("Null InputStream provided. returning empty properties");
			return properties;
		}
		try {
			properties.load(in);
			in.close();
		} catch (IOException ioe) {
			logger.warn("Error loading properties.", ioe);
		} finally {
			try {
				in.close();
			} catch (IOException ex) {
				logger.warn(ex);
			}
		}
		return properties;
	}
}
