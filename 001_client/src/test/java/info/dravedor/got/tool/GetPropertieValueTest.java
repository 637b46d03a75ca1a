/*
 * Checks the display text GetPropertieValue gives for a Property element from the test model. An
 * own value is shown bare, inherited labels and flags are wrapped in 【】, an enum default shows its
 * label, and null gives an empty string.
 */
package info.dravedor.got.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import info.dravedor.got.TestModel;
import info.dravedor.got.ui.LoadXmlCore;
import info.dravedor.got.utils.GOTPropertyUtils;

import org.dom4j.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GetPropertieValueTest {

	@BeforeAll
	static void model() {
		TestModel.use();
	}

	private static String value(String entityId, String itemXPath, String property) {
		// Finds the item inside the loaded entity by XPath, then passes its named Property
		// element.
		Element item = (Element) LoadXmlCore.gotServices.getEntity(entityId).selectSingleNode(itemXPath);
		return GetPropertieValue.getValue(GOTPropertyUtils.getProperty(item, property));
	}

	@Test
	void showsOwnInheritedAndEnumValues() {
		assertEquals("NEW", value("t1", ".//TableField[@id='f1']", "Default"));
		assertEquals("【编码】", value("t1", ".//TableField[@id='f3']", "Label"));
		assertEquals("【状态】", value("t1", ".//TableField[@id='f2']", "Label"));
		assertEquals("【状态】", value("r1", ".//ReportField[@id='rf1']", "Label"));
		assertEquals("已审核", value("t1", ".//TableField[@id='f2']", "Default"));
		assertEquals("【true】", value("fm1", ".//FormItem[@id='i1']", "ValidateLookup"));
		assertEquals("", GetPropertieValue.getValue(null));
	}
}
