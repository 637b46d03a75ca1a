/*
 * Checks that MergeDatabaseFactory.getInstance gives a non-null object and returns that same
 * object on every call.
 */
package info.dravedor.got.merge;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class MergeDatabaseFactoryTest {

	@Test
	void givesOneSharedInstance() {
		assertNotNull(MergeDatabaseFactory.getInstance());
		assertSame(MergeDatabaseFactory.getInstance(), MergeDatabaseFactory.getInstance());
	}
}
