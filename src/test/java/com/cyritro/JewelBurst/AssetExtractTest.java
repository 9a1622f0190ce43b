/*
 * Checks that AssetExtract copies only the entries under assets/ from a zip into the app's private
 * directory of the given name. It does this once per directory, and a failed attempt does not
 * block a later one.
 */
package com.cyritro.JewelBurst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetExtractTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds a temp zip whose entries each hold their own name as content. A name ending in "/"
	 * becomes a directory entry.
	 */
	private String zip(String... names) throws Exception {
		File file = File.createTempFile("apk", ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			for (String name : names) {
				out.putNextEntry(new ZipEntry(name));
				out.write(name.getBytes());
			}
		}
		return file.getPath();
	}

	@Test
	public void extractsOnlyAssetsOnceAndRetriesAfterIoError() throws Exception {
		AssetExtract extract = new AssetExtract(context);
		// The assets/ prefix is stripped and nested folders are created, while res/x.txt is
		// skipped. The path returned is getDir("game")/assets.
		String path = extract.Extract(zip("assets/", "assets/a/b/c.txt", "res/x.txt"), "game");

		assertEquals(context.getDir("game", 0) + "/assets", path);
		assertEquals("assets/a/b/c.txt", new String(Files.readAllBytes(new File(path, "a/b/c.txt").toPath())));
		assertFalse(new File(path, "../res").exists());

		// The directory was already extracted, so the same path comes back and the new zip is not
		// read.
		assertEquals(path, extract.Extract(zip("assets/d.txt"), "game"));
		assertFalse(new File(path, "d.txt").exists());
		assertTrue(new File(path, "a/b/c.txt").exists());

		// A missing zip gives null, and the next call for "other" still extracts.
		assertNull(extract.Extract("/no/such.zip", "other"));
		assertTrue(new File(extract.Extract(zip("assets/d.txt"), "other"), "d.txt").exists());
	}
}
