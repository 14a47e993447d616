/*
 * Command-line demo that loads the file named by the first argument as properties, copies each
 * entry into a sorted map, copies the same file to the path in the second argument, and prints the
 * map.
 */
import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.log4j.BasicConfigurator;

import de.di.utils.FileUtils;
import de.di.utils.Utils;

/** Reads a properties file into a map and copies the file: Example PROPERTIES_FILE COPY_FILE */
public class Example {

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();

		File source = FileUtils.openFileRead(args[0], "properties", false);
		Properties properties = Utils.transferToProperties(new FileInputStream(source));
		// A TreeMap keeps its keys sorted, so the printed map lists its entries in key order.
		Map<String, String> map = new TreeMap<String, String>();
		for (String key : properties.stringPropertyNames()) {
			Utils.addValue(map, key, properties.getProperty(key));
		}

		File copy = FileUtils.openFileWrite(args[1], "copy", true);
		FileUtils.copyFileUsingStream(source, copy);

		System.out.println(map);
	}
}
