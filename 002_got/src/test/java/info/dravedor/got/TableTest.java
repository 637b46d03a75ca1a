/*
 * Checks how Table maps dotted GOT names to database names and back, how it clones, and how it
 * finds fields by id, by name and by enclosing component.
 */
package info.dravedor.got;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class TableTest {

	/**
	 * The Component field addr.home holds the nested field addr.home.city, while plain stands
	 * alone.
	 */
	private Table build() {
		TableBuild tableBuild = TableBuild.create().setTableId("t1").setTableName("demo.sub.Order");
		tableBuild.createTableField("addr.home").setTableFieldId("f1").setDataType(GOTDataType.Component);
		tableBuild.createTableField("addr.home.city").setTableFieldId("f2").setDataType(GOTDataType.String).setMaxLength(10);
		tableBuild.createTableField("plain").setDataType(GOTDataType.Long);
		return tableBuild.build();
	}

	@Test
	void mapsGotAndDatabaseNames() {
		Table table = build();
		// Traced: in demo.sub.Order, demo and sub are joined by an underscore and a $ goes before
		// the last part, which gives demo_sub$Order. Each field reports that same table name.
		assertEquals("demo_sub$Order", table.getDBTableName());
		assertEquals("demo_sub$Order", table.getTableFieldById("f2").getDBTableName());
		assertEquals("demo_sub$Order", table.getTableFieldByName("plain").getDBTableName());
		// The component addr.home ends in $ with nothing after it, while its child addr.home.city
		// becomes addr_home$city.
		assertEquals("addr_home$", table.getTableFieldById("f1").getDBFieldName());
		assertEquals("addr_home$city", table.getTableFieldById("f2").getDBFieldName());
		assertEquals("plain", table.getTableFieldByName("plain").getDBFieldName());

		Table dbTable = new Table();
		dbTable.setTableName("demo_sub$Order");
		assertEquals("demo.sub.Order", dbTable.getGOTTableName());
		TableField dbField = new TableField();
		dbField.setFieldName("addr_home$city");
		assertEquals("addr.home.city", dbField.getGOTFieldName());

		Table noId = new Table();
		noId.setTableName("demo.Order");
		assertEquals("demo.Order", noId.getDBTableName());
	}

	@Test
	void clonesDeeplyAndFindsFields() {
		Table table = build();
		Table copy = table.clone();
		assertNotSame(table.getTableFieldById("f1"), copy.getTableFieldById("f1"));
		assertEquals(table.toString(), copy.toString());

		TableField city = table.getTableFieldByName("addr.home.city");
		// getFirstTableField returns the component that a nested field sits in, and null for a
		// field at the top level.
		assertSame(table.getTableFieldById("f1"), table.getFirstTableField(city));
		assertNull(table.getFirstTableField(table.getTableFieldById("f1")));
		assertNull(table.getTableFieldById(null));
		assertNull(table.getTableFieldByName("missing"));
	}
}
