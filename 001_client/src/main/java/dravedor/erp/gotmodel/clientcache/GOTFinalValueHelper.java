package dravedor.erp.gotmodel.clientcache;

import info.dravedor.got.utils.GOTPropertyUtils;

import org.dom4j.Element;

/**
 * A property's final value: its own Value, else the value inherited through its Extends reference
 * (refentityid) from the DataType, Enum or Table it names, else "".
 */
public class GOTFinalValueHelper {

	public static String getFinalValue(Element item, String propertyName) {
		String value = GOTPropertyUtils.getPropertyValue(item, propertyName);
		// An empty Value counts as unset, so the search carries on to the base.
		if (value != null && !value.equals("")) {
			return value;
		}
		Element base = getExtends(item);
		return base == null ? "" : getFinalValue(base, propertyName);
	}

	/**
	 * Report, ReportField and ReportQuery inherit by the same Extends rule.
	 */
	public static String getReprotFinalValue(Element item, String propertyName) {
		return getFinalValue(item, propertyName);
	}

	/**
	 * The DataType, Enum or Table that the item's Extends property refers to, or null.
	 */
	static Element getExtends(Element item) {
		String id = GOTPropertyUtils.getPropertyAttributeValue(item, "Extends", "refentityid");
		if (id == null) {
			return null;
		}
		// Lookup order is DataType, then Enum, then Table. If an id exists in more than one of
		// them, the first hit wins.
		Element base = GOTOverwrite.getDataType(id);
		if (base == null) {
			base = GOTOverwrite.getEnum(id);
		}
		if (base == null) {
			base = GOTOverwrite.getTable(id);
		}
		return base;
	}
}
