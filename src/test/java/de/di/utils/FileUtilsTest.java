/*
 * JUnit tests for FileUtils, each running inside a fresh temporary folder. They check that the
 * create flag makes missing files, that missing targets throw when the flag is off, and that
 * stream copying reproduces a file byte for byte.
 */
package de.di.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

	/**
	 * The rule gives each test a new empty folder and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void openFileReadWithCreateMakesFileAndParentFolders() {
		// Neither a nor b exists yet, so this also checks that the intermediate folders get
		// created.
		String path = folder.getRoot() + "/a/b/read.txt";
		File file = FileUtils.openFileRead(path, "read", true);
		assertTrue(file.isFile());
		assertTrue(file.canRead());
	}

	@Test
	public void openFileWriteWithCreateMakesFile() {
		File file = FileUtils.openFileWrite(folder.getRoot() + "/write.txt", "write", true);
		assertTrue(file.isFile());
		assertTrue(file.canWrite());
	}

	@Test
	public void missingFileWithoutCreateOrParentFolderThrows() {
		String missing = folder.getRoot() + "/missing.txt";
		String underMissingFolder = folder.getRoot() + "/none/write.txt";
		assertThrows(RuntimeException.class, () -> FileUtils.openFileRead(missing, "read", false));
		assertThrows(RuntimeException.class, () -> FileUtils.openFileWrite(missing, "write", false));
		// Even with create true, openFileWrite throws when the parent folder is absent, whereas
		// openFileRead above creates it.
		assertThrows(RuntimeException.class, () -> FileUtils.openFileWrite(underMissingFolder, "write", true));
	}

	@Test
	public void copyFileUsingStreamCopiesEveryByte() throws Exception {
		// 2 * 1024 + 100 gives 2148 bytes, which is not a multiple of 1024.
		byte[] data = new byte[2 * 1024 + 100];
		for (int i = 0; i < data.length; i++) {
			// The cast wraps i, so the bytes cycle through all 256 values; for example, i = 200
			// stores -56.
			data[i] = (byte) i;
		}
		File source = folder.newFile("source.bin");
		Files.write(source.toPath(), data);
		File dest = new File(folder.getRoot(), "dest.bin");
		FileUtils.copyFileUsingStream(source, dest);
		assertArrayEquals(data, Files.readAllBytes(dest.toPath()));
	}
}
