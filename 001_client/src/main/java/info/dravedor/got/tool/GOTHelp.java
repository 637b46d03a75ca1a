/*
 * Property lookups and display labels for tree items. The property methods run an XPath over the
 * item's direct Properties/Property children. The label methods follow a reference attribute to a
 * table or a table field. They use that target's Label, resolved through Extends inheritance, and
 * fall back to the item's own name attribute.
 */
package info.dravedor.got.tool;

import client.dravedor.designer.got.node.NodeGOT;

import dravedor.erp.gotmodel.clientcache.GOTFinalValueHelper;
import dravedor.erp.gotmodel.clientcache.GOTOverwrite;

import info.dravedor.got.utils.GOTPropertyUtils;

import java.util.List;

import org.dom4j.Element;

public class GOTHelp {

	// 子元素child的文本为text的第一个Properties/Property，没有时返回null
	public static Element getPPAttElement(Element item, String child, String text) {
		List<Element> properties = getPPAttElementList(item, child, text);
		return properties.isEmpty() ? null : properties.get(0);
	}

	// 子元素child的文本为text的所有Properties/Property
	@SuppressWarnings("unchecked")
	public static List<Element> getPPAttElementList(Element item, String child, String text) {
		// child and text go into the XPath as given. For example, child Name and text Label match
		// <Property><Name>Label</Name>…</Property>.
		return item.selectNodes(String.format("./Properties/Property[%s='%s']", child, text));
	}

	// 数据源显示其Table属性所引用表的Label，没有时显示自己的名称
	public static String getFormDataSourceLabel(Element dataSource) {
		String tableId = GOTPropertyUtils.getPropertyAttributeValue(dataSource, "Table", "refentityid");
		return getLabel(tableId == null ? null : GOTOverwrite.getTable(tableId), dataSource);
	}

	// 索引项显示其Field属性所引用字段的Label，没有时显示自己的名称
	public static String getTableIndexItemLabel(Element indexItem) {
		String fieldId = GOTPropertyUtils.getPropertyAttributeValue(indexItem, "Field", "refinnerid");
		// The referenced field is searched for only inside the item's own entity, which is found
		// through its version attribute.
		Element table = NodeGOT.getEntity(indexItem);
		Element field = null;
		if (fieldId != null && table != null) {
			field = (Element) table.selectSingleNode(String.format(".//TableField[@id='%s']", fieldId));
		}
		return getLabel(field, indexItem);
	}

	private static String getLabel(Element target, Element item) {
		// A target with no Label anywhere along its Extends chain gives "", so the name attribute
		// is shown instead.
		String label = target == null ? "" : GOTFinalValueHelper.getFinalValue(target, "Label");
		return label.equals("") ? item.attributeValue("name") : label;
	}
}
