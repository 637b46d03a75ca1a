/*
 * Turns a property element into the text a user sees. A non-empty Value child is returned as it
 * is. An empty one is replaced by the value GOTFinalValueHelper resolves and is wrapped in 【】. A
 * Default on an enum field is mapped from its stored value to its label. The owning item is taken
 * to be the property's grandparent element.
 */
package info.dravedor.got.tool;

import client.dravedor.designer.got.node.NodeGOT;
import client.dravedor.designer.got.node.NodeType;

import com.alibaba.fastjson.JSONObject;

import info.dravedor.got.utils.GOTPropertyUtils;
import dravedor.erp.gotmodel.clientcache.GOTFinalValueHelper;

import java.util.List;

import org.dom4j.Element;

public class GetPropertieValue {

	/**
	 * 根据传入的属性节点，获取属性节点的显示值
	 * 
	 * @param property
	 * @return
	 */
	public static String getValue(Element property) {
		String flabel = "";
		if (property != null) {
			flabel = property.elementText("Value");
			Element item = property.getParent().getParent();
			if (property.elementText("Name").equals("ValidateLookup")) {
				/* 如果属性是验证查询 */
				String datasource = GOTPropertyUtils.getPropertyValue(item,
						"DataSource");
				// When the item has a DataSource, a ValidateLookup drops its own Value, so the
				// resolved value is shown instead.
				if (datasource != null && !datasource.equals("")) {
					flabel = "";
				}
			}
			if (flabel.equals("")) {
				// A node with no entity gives "". REPORT entities go through the report resolver,
				// and all other entities go through the general one.
				Element entity = NodeGOT.getEntity(item);
				if (entity == null) {
					return "";
				}
				/* 获取对应的属性值 */

				if (entity.getName().equals(NodeType.REPORT)) {
					flabel = GOTFinalValueHelper.getReprotFinalValue(item,
							property.elementText("Name"));
				} else {
					flabel = GOTFinalValueHelper.getFinalValue(item,
							property.elementText("Name"));
				}

				// Only a non-empty result that is not the literal text "null" gets brackets, so
				// Customer becomes 【Customer】.
				if (!"".equals(flabel) && !"null".equals(flabel)
						&& flabel != null) {
					flabel = new StringBuilder("【").append(flabel).append("】")
							.toString();
				}
			} else if (property.elementText("Name").equals("Default")
					&& client.dravedor.designer.toolsgot.GOTHelper
							.isEnumDefault(item)) {
				// 如果属性为枚举，则转换成显示的内容
				List<String> eitems = client.dravedor.designer.toolsgot.GOTHelper
						.getDataSourceByTableField(item);
				// Each entry is JSON with value and label keys. An enum value with no matching
				// entry is returned unchanged.
				for (String eitem : eitems) {
					JSONObject jsonObject = JSONObject.parseObject(eitem);
					if (jsonObject.getString("value").equals(flabel)) {
						flabel = jsonObject.getString("label");
					}
				}
				return flabel;
			}
		}

		return flabel;

	}
}
