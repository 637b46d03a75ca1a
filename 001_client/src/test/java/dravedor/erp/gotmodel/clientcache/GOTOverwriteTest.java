/*
 * Looks up model entities by id through GOTOverwrite. A getter only finds an entity of its own
 * type, so the data type d1 is not found by getTable, and an unknown id gives null.
 */
package dravedor.erp.gotmodel.clientcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import info.dravedor.got.TestModel;

import org.junit.jupiter.api.Test;

class GOTOverwriteTest {

	@Test
	void findsEntitiesOfTheirTypeById() {
		TestModel.use();
		assertEquals("demo.Code", GOTOverwrite.getDataType("d1").attributeValue("name"));
		assertEquals("demo.Status", GOTOverwrite.getEnum("e1").attributeValue("name"));
		assertEquals("demo.Order", GOTOverwrite.getTable("t1").attributeValue("name"));
		assertNull(GOTOverwrite.getTable("d1"));
		assertNull(GOTOverwrite.getDataType("unknown"));
	}
}
