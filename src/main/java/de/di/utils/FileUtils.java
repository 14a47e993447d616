/*
 * Opens files by path for reading or writing, optionally creating missing ones, and copies one
 * file's bytes into another. Both open methods log the attempt and then throw an unchecked
 * exception when the file is absent and creation is off, or when it lacks the needed access.
 * Callers pass an alias that only labels log and exception messages.
 */
package de.di.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

public class FileUtils {

	/**
	 * Shared by all methods; messages carry both path and alias so a log line identifies which
	 * configured file it concerns.
	 */
	private static Logger logger = Logger.getLogger(FileUtils.class);

	/**
	 * Returns a File that exists and is readable, or throws RuntimeException. A creation
	 * IOException is only logged, so the canRead check below then decides the outcome, ending in
	 * the cannot-be-read exception if nothing was created.
	 */
	public static File openFileRead(String filePath, String alias, boolean create) {

		logger.debug("Trying to open file from location: " + filePath + " ,with alias: " + alias);

		File file = new File(filePath);
		if (!file.exists()) {
			if (create) {
				try {
					// getParentFile is null for a bare name such as "a.txt", so no directories are
					// made in that case.
					File parent = file.getParentFile();
					if (parent != null) {
						parent.mkdirs();
					}
					file.createNewFile();
				} catch (IOException ex) {
					logger.error("Cannot create file. Error: ", ex);
				}
			} else {
				logger.error("File from location: " + filePath + " ,with alias: " + alias + " does not exist");
				throw new RuntimeException(
						"File from location: " + filePath + " ,with alias: " + alias + " does not exist");
			}
		}

		if (!file.canRead()) {
			logger.error("File from location: " + filePath + " ,with alias: " + alias + " cannot be read");
			throw new RuntimeException(
					"File from location: " + filePath + " ,with alias: " + alias + " cannot be read");
		}

		return file;
	}

	/**
	 * Same contract as openFileRead but tests canWrite, and no parent directories are created, so
	 * with create set a path whose directory is absent ends in the cannot-be-written exception.
	 */
	public static File openFileWrite(String filePath, String alias, boolean create) {

		logger.debug("Trying to open file from location: " + filePath + " ,with alias: " + alias);

		File file = new File(filePath);
		if (!file.exists()) {
			if (create) {
				try {
					file.createNewFile();
				} catch (IOException ex) {
					logger.error("Cannot create file. Error: ", ex);
				}
			} else {
				logger.error("File from location: " + filePath + " ,with alias: " + alias + " does not exist");
				throw new RuntimeException(
						"File from location: " + filePath + " ,with alias: " + alias + " does not exist");
			}
		}

		if (!file.canWrite()) {
			logger.error("File from location: " + filePath + " ,with alias: " + alias + " cannot be written");
			throw new RuntimeException(
					"File from location: " + filePath + " ,with alias: " + alias + " cannot be written");
		}

		return file;
	}

	/**
	 * Copies source into dest, replacing dest's contents; IOExceptions propagate to the caller
	 * once the streams are closed.
	 */
	public static void copyFileUsingStream(File source, File dest) throws IOException {
		InputStream is = null;
		OutputStream os = null;
		try {
			is = new FileInputStream(source);
			os = new FileOutputStream(dest);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream; a 3000-byte file is copied as chunks of 1024, 1024
			// and 952 bytes.
			while ((length = is.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}
		} finally {
			// Each stream is closed only if it was opened, the output even when closing the input
			// fails. The output is flushed before closing so buffered bytes reach dest.
			try {
				if (is != null) {
					is.close();
				}
			} finally {
				if (os != null) {
					os.flush();
					os.close();
				}
			}
		}
	}
}
