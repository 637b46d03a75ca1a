/*
 * Checks how ItemPropertyProxy and PropertyHelper turn an element's properties into a map of typed
 * values. Numbers come back as Integer and flags as Boolean, with defaults filled in where the
 * model leaves a property out. Enum-style editors get a DataProvider list of value/label maps. The
 * expected values come from the test model.
 */
package dravedor.erp.gotmodel.clientcache;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.dravedor.got.TestModel;

import java.util.List;
import java.util.Map;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;

class PropertyHelperTest {

	/**
	 * Items of the status enum e1 in provider order, each a map with value and label.
	 */
	private static final List<Map<String, String>> STATUS = List.of(Map.of("value", "1", "label", "草稿"), Map.of("value", "2", "label", "已审核"));

	@Test
	void givesTypedFormPropertiesWithDefaultsAndDataProviders() {
		TestModel.use();
		// Keys join the form id and an item id with an underscore; the form's own settings sit
		// under fm1_FormDesign.
		Map<String, Map<String, Object>> items = ItemPropertyProxy.getFormItemProperties("fm1");

		Map<String, Object> design = items.get("fm1_FormDesign");
		// Comparing a boxed int with the map value passes only for an Integer, so these asserts
		// also check the value's type.
		assertEquals(800, design.get("Width"));
		assertEquals(0, design.get("Height"));
		assertEquals(true, design.get("AllowEdit"));
		// DataSource is kept as the raw XML text of its Property element.
		assertTrue(((String) design.get("DataSource")).startsWith("<Property><Name>DataSource</Name>"));

		Map<String, Object> string = items.get("fm1_i1");
		assertEquals("编号", string.get("Label"));
		assertEquals(20, string.get("StringSize"));
		assertEquals(1, string.get("DisplayHeight"));
		assertEquals(true, string.get("ValidateLookup"));

		Map<String, Object> decimal = items.get("fm1_i2");
		assertEquals(2, decimal.get("NumOfDecimals"));
		assertEquals(true, decimal.get("ThousandSeperator"));
		assertEquals(false, decimal.get("ShowZero"));

		assertEquals(STATUS, items.get("fm1_i3").get("DataProvider"));
		// Item i4 gets two fixed items with values 1 and 0 rather than enum items.
		assertEquals(List.of(Map.of("value", "1", "label", "是"), Map.of("value", "0", "label", "否")), items.get("fm1_i4").get("DataProvider"));
		// Items i5 and i6 resolve to the same status list as i3.
		assertEquals(STATUS, items.get("fm1_i5").get("DataProvider"));
		assertEquals(STATUS, items.get("fm1_i6").get("DataProvider"));
	}

	@Test
	void enumFieldsAndEnumsGiveTheirItems() {
		TestModel.use();
		Element field = (Element) GOTOverwrite.getTable("t1").selectSingleNode(".//TableField[@id='f2']");
		assertEquals(STATUS, PropertyHelper.getPropertiesObject(field).get("DataProvider"));
		assertEquals(STATUS, PropertyHelper.getPropertiesObject(GOTOverwrite.getEnum("e1")).get("DataProvider"));
		assertEquals("甲", PropertyHelper.getPropertiesObject(createElementByXMLString("<FormItem><Properties><Property><Name>Label</Name><Value>甲</Value></Property></Properties></FormItem>")).get("Label"));
		// An EnumEditor with no source still gets the DataProvider key, mapped to null.
		Map<String, Object> noSource = PropertyHelper.getPropertiesObject(createElementByXMLString("<FormItem type='EnumEditor'/>"));
		assertTrue(noSource.containsKey("DataProvider"));
		assertNull(noSource.get("DataProvider"));
	}
}
