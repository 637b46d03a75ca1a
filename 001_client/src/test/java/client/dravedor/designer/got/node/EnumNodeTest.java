/*
 * Tests Enum validation on entities built from XML text. It checks item names against keywords,
 * that labels are present, and that no label equals another item's Value. Each case expects "true"
 * or a false: message.
 */
package client.dravedor.designer.got.node;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EnumNodeTest {

	private static String item(String name, String value, String label) {
		return "<EnumItem name='" + name + "'><Properties><Property><Name>Value</Name><Value>" + value
				+ "</Value></Property><Property><Name>Label</Name><Value>" + label + "</Value></Property></Properties></EnumItem>";
	}

	private static String validate(String... items) {
		// The version attribute marks the Enum as an entity, and NodeFactory chooses the node
		// class from the element name.
		return NodeFactory.getNode(createElementByXMLString("<Enum name='Status' version='1'>" + String.join("", items) + "</Enum>")).validate();
	}

	@Test
	void validatesItemNamesAndLabels() {
		assertEquals("true", validate(item("Draft", "1", "草稿"), item("Done", "2", "完成")));
		// The name Class is rejected, and the message quotes the offending name.
		assertEquals("false:Class为关键字", validate(item("Class", "1", "类")));
		assertEquals("true", validate(item("As", "1", "甲"), item("Ring", "2", "乙")));
		assertEquals("false:请为名为Draft的EnumItem的Label属性指定一个值", validate(item("Draft", "1", "")));
		// Draft's label 2 equals Done's value 2, which triggers this failure.
		assertEquals("false:Label属性的值不能与其他EnumItem的Value相同", validate(item("Draft", "1", "2"), item("Done", "2", "完成")));
	}
}
