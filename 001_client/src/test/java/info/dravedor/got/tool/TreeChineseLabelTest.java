/*
 * Checks the tree label TreeChineseLabel builds for an element. The label is wrapped in 【】 and
 * falls back to the element's name. A long label is cut to its first six characters plus "...". An
 * element without an id gives an empty string.
 */
package info.dravedor.got.tool;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;

import info.dravedor.got.TestModel;
import info.dravedor.got.ui.LoadXmlCore;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;

class TreeChineseLabelTest {

	private static String label(String entityId, String itemXPath) {
		Element entity = LoadXmlCore.gotServices.getEntity(entityId);
		// A null XPath labels the entity itself.
		return TreeChineseLabel.commitProperties(itemXPath == null ? entity : (Element) entity.selectSingleNode(itemXPath));
	}

	@Test
	void labelsOfFieldsFormsDataSourcesAndIndexItems() {
		TestModel.use();
		assertEquals("【订单编号】", label("t1", ".//TableField[@id='f1']"));
		assertEquals("【订单维护】", label("fm1", null));
		assertEquals("【订单】", label("fm1", ".//FormDataSource"));
		// An index item is labelled with its field's label.
		assertEquals("【订单编号】", label("t1", ".//TableIndexItem"));
		assertEquals("【codeItem】", TreeChineseLabel.commitProperties(createElementByXMLString("<TableIndexItem id='x' name='codeItem'/>")));
		assertEquals("【订单明细行的...】", TreeChineseLabel.commitProperties(
				createElementByXMLString("<Table id='t9'><Properties><Property><Name>Label</Name><Value>订单明细行的备注</Value></Property></Properties></Table>")));
		assertEquals("", TreeChineseLabel.commitProperties(createElementByXMLString("<Table name='noId'/>")));
	}
}
