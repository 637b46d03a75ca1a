/*
 * Builds lists of JSONObjects with value and label keys for enum-backed choices. Every public
 * method except getDataSourceByRegular first resolves an Enum element. It does this by id, through
 * a DataType id, through a table field looked up by id, or by following Extends references
 * recursively from a field. getItems then reads the Value and Label properties of each EnumItem.
 * getDataSourceByRegular instead splits the item's final Regular property text. Every method
 * returns an empty list rather than null when nothing resolves.
 */
package dravedor.erp.gotmodel.clientcache;

import com.alibaba.fastjson.JSONObject;

import info.dravedor.got.utils.GOTPropertyUtils;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 *@class
 *@classdesc 枚举的候选项（DataProvider）：每一项含value与label。
 */
public class EnumSourceHelper {

	public static List<Object> getDataSourceByTableField(Element tableField) {
		return getItems(getEnum(tableField));
	}

	public static List<Object> getDataSourceByReportField(Element reportField) {
		return getItems(getEnum(reportField));
	}

	public static List<Object> getDataSourceByDataType(String dataTypeId) {
		return getItems(getEnum(GOTOverwrite.getDataType(dataTypeId)));
	}

	public static List<Object> getDataSourceByDataType(Element extendsPro) {
		// The Extends element's refentityid attribute supplies the DataType id.
		return getDataSourceByDataType(extendsPro.attributeValue("refentityid"));
	}

	public static List<Object> getDataSourceByEnum(String enumId) {
		return getItems(GOTOverwrite.getEnum(enumId));
	}

	public static List<Object> getDataSourceByEnum(Element extendsPro) {
		return getDataSourceByEnum(extendsPro.attributeValue("refentityid"));
	}

	/**
	 * Extends refers to a table (refentityid) and its field (refinnerid); the field's enum gives the
	 * choices.
	 */
	public static List<Object> getDataSourceByDataSource(Element extendsPro) {
		Element table = GOTOverwrite.getTable(extendsPro.attributeValue("refentityid"));
		Element field = null;
		if (table != null) {
			// The search covers the whole table subtree, not only direct children, for the
			// TableField whose id equals refinnerid. A missing table or field leaves field null,
			// which gives an empty list.
			field = (Element) table.selectSingleNode(String.format(".//TableField[@id='%s']", extendsPro.attributeValue("refinnerid")));
		}
		return getItems(getEnum(field));
	}

	/**
	 * The item's Regular property lists the choices as value:label, separated by ";".
	 */
	public static List<Object> getDataSourceByRegular(Element item) {
		List<Object> items = new ArrayList<Object>();
		// getFinalValue returns "" rather than null when nothing is set. "".split yields one empty
		// piece, which the colon check drops.
		for (String pair : GOTFinalValueHelper.getFinalValue(item, "Regular").split(";")) {
			int colon = pair.indexOf(':');
			// A check of colon > 0 skips pieces with no colon or an empty value. Only the first
			// colon splits the piece: "1:Draft;2:Done" gives two items, and "1:A:B" gives value 1
			// with label "A:B".
			if (colon > 0) {
				items.add(getItem(pair.substring(0, colon), pair.substring(colon + 1)));
			}
		}
		return items;
	}

	// 沿Extends找到的枚举，没有时返回null
	private static Element getEnum(Element item) {
		if (item == null || "Enum".equals(item.getName())) {
			return item;
		}
		// Extends is followed one step per call. For example, a TableField extending DataType D,
		// which extends Enum E, resolves to E.
		return getEnum(GOTFinalValueHelper.getExtends(item));
	}

	@SuppressWarnings("unchecked")
	private static List<Object> getItems(Element gotEnum) {
		List<Object> items = new ArrayList<Object>();
		if (gotEnum != null) {
			for (Element enumItem : (List<Element>) gotEnum.elements("EnumItem")) {
				// Value and label come from the EnumItem's Value and Label properties, not from
				// its name attribute. Only direct EnumItem children count.
				items.add(getItem(GOTPropertyUtils.getPropertyValue(enumItem, "Value"), GOTPropertyUtils.getPropertyValue(enumItem, "Label")));
			}
		}
		return items;
	}

	private static JSONObject getItem(String value, String label) {
		JSONObject item = new JSONObject();
		item.put("value", value);
		item.put("label", label);
		return item;
	}
}
