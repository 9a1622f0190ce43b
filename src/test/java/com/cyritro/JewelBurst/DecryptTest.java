/*
 * Checks that Decrypt rewrites a file in 512-byte reads, changes only the first ten bytes of each
 * read, and reports progress after each write.
 */
package com.cyritro.JewelBurst;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DecryptTest {
	@Test
	public void xorsFirstTenBytesOfEachReadAndReportsProgress() throws Exception {
		File in = File.createTempFile("data", ".dat");
		File out = new File(in.getPath() + ".bin");
		Files.write(in.toPath(), new byte[600]);
		List<Integer> events = new ArrayList<>();
		// A one-slot array lets the callback reach the Decrypt object, which is only assigned
		// after the lambda is built.
		Decrypt[] decrypt = new Decrypt[1];
		decrypt[0] = new Decrypt(in.getPath(), out.getPath(), eventType -> {
			events.add(eventType);
			events.add(decrypt[0].getDecryptByte());
		});

		decrypt[0].start();

		// The input is all zeros, so each changed byte shows its key byte directly: ten at offset
		// 0 and ten at offset 512.
		byte[] expected = new byte[600];
		System.arraycopy("bufferbuff".getBytes(), 0, expected, 0, 10);
		System.arraycopy("fferbuffer".getBytes(), 0, expected, 512, 10);
		assertArrayEquals(expected, Files.readAllBytes(out.toPath()));
		// Pairs of event type 51 and the running count: 512 after the first read, 600 after the
		// second.
		assertEquals(Arrays.asList(51, 512, 51, 600), events);
	}
}
