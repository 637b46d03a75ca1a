/*
 * Checks that TableBuild turns fluent field and index declarations into a Table, and that build
 * rejects incomplete or contradictory declarations with an exception. Each test makes its own
 * TableBuild, so the tests share no state.
 */
package info.dravedor.got;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TableBuildTest {

	/**
	 * Builds four fields and two indexes, then reads them back through the Table lookups. Each
	 * field is expected to carry the id and name of its table.
	 */
	@Test
	void buildsFieldsAndIndexes() {
		TableBuild tableBuild = TableBuild.create().setTableId("t1").setTableName("demo.Order");
		tableBuild.createTableField("id").setTableFieldId("f1").setDataType(GOTDataType.Long).setAutoIncrement(true);
		tableBuild.createTableField("code").setDataType(GOTDataType.String).setMaxLength(20).setAllowNull(true).setDefaultValue("A");
		tableBuild.createTableField("amount").setDataType(GOTDataType.Decimal).setPrecision(18).setScale(2);
		tableBuild.createTableField("memo").setDataType(GOTDataType.Clob);
		tableBuild.createTableIndex("pk").setPrimarykey(true).addIndexField("id");
		// The unique index names code twice, and the expected index fields below are code then
		// amount, so a repeated field is kept once, in its first place.
		tableBuild.createTableIndex("uk").setTableIndexId("i2").setUnique(true).addIndexField("code").addIndexField("amount").addIndexField("code");
		Table table = tableBuild.build();

		assertEquals(4, table.getTableFields().size());
		TableField id = table.getTableFieldByName("id");
		assertTrue(id.isAutoIncrement());
		assertEquals("t1", id.getTableId());
		assertEquals("demo.Order", id.getTableName());
		TableField code = table.getTableFieldByName("code");
		assertEquals(20, code.getMax_length());
		assertTrue(code.isAllowNull());
		assertEquals("A", code.getDefaultValue());
		TableField amount = table.getTableFieldByName("amount");
		assertEquals(18, amount.getPrecision());
		assertEquals(2, amount.getScale());
		// memo never calls setAutoIncrement, so this checks that the default is false.
		assertFalse(table.getTableFieldByName("memo").isAutoIncrement());

		assertEquals("pk", table.getPrimaryIndex().getIndexName());
		TableIndex unique = table.getTableIndexById("i2");
		assertTrue(unique.isUnique());
		assertFalse(unique.isPrimarykey());
		assertEquals(Arrays.asList("code", "amount"), unique.getIndexFields());
		assertEquals(unique, table.getTableIndexByName("uk"));
	}

	/**
	 * Each case leaves out one required piece or combines settings that conflict: no table name, a
	 * field without a name, a String field without a maximum length, an auto-increment String
	 * field, and an index with no fields.
	 */
	@Test
	void refusesBrokenRules() {
		assertThrows(NullPointerException.class, () -> TableBuild.create().build());

		TableBuild noFieldName = TableBuild.create().setTableName("demo.A");
		noFieldName.createTableField(null).setDataType(GOTDataType.Long);
		assertThrows(NullPointerException.class, noFieldName::build);

		TableBuild noLength = TableBuild.create().setTableName("demo.A");
		noLength.createTableField("name").setDataType(GOTDataType.String);
		assertThrows(IllegalArgumentException.class, noLength::build);

		TableBuild autoString = TableBuild.create().setTableName("demo.A");
		autoString.createTableField("name").setDataType(GOTDataType.String).setMaxLength(5).setAutoIncrement(true);
		assertThrows(IllegalArgumentException.class, autoString::build);

		TableBuild emptyIndex = TableBuild.create().setTableName("demo.A");
		emptyIndex.createTableIndex("idx");
		assertThrows(IllegalArgumentException.class, emptyIndex::build);
	}
}
