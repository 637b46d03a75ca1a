package dravedor.designer.services;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the designer backend's resolver service: the schema is the file named by the
 * system property got.resolver; an answer starting with "false" tells that it cannot be read.
 */
public class ResolverService {

	public String getSchemas() {
		String file = System.getProperty("got.resolver");
		try {
			return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
		} catch (IOException | RuntimeException e) {
			return "false:" + e;
		}
	}
}
