/*
 * Reads named properties from dom4j elements laid out as Properties/Property entries with Name and
 * Value children. getProperty finds the Property whose Name text equals propertyName, or null when
 * none matches; the two getters return that property's Value text or one of its attributes, and
 * null when the property is absent.
 */
package info.dravedor.got.utils;

import org.dom4j.Element;

public class GOTPropertyUtils {

	public static String getPropertyValue(Element element, String propertyName) {
		Element property = getProperty(element, propertyName);
		if (property != null) {
			return property.elementText("Value");
		} else {
			return null;
		}
	}
	
	public static String getPropertyAttributeValue(Element element, String propertyName, String attributeName) {
		Element property = getProperty(element, propertyName);
		if (property != null) {
			return property.attributeValue(attributeName);
		} else {
			return null;
		}
	}

	public static Element getProperty(Element element, String propertyName) {
		return (Element) element.selectSingleNode(String.format("./Properties/Property/Name[text()='%s']/..", propertyName));
	}

}
