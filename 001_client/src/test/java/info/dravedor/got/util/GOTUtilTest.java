/*
 * Checks that the project root read from the settings shipped with the tests is the current
 * folder.
 */
package info.dravedor.got.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GOTUtilTest {

	@Test
	void projectRootComesFromTheShippedSettings() {
		assertEquals(".", GOTUtil.proect_root);
	}
}
