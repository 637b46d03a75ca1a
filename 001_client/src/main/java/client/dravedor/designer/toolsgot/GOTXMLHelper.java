/*
 * Small dom4j helpers. One parses XML text into its root element. The other writes the text of a
 * named property's Value, creating the Properties, Property, Name and Value elements that are
 * missing when allowed.
 */
package client.dravedor.designer.toolsgot;

import info.dravedor.got.utils.GOTPropertyUtils;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class GOTXMLHelper {

	// 把xml字符串解析为其根元素
	public static Element createElementByXMLString(String xmlString) {
		try {
			return DocumentHelper.parseText(xmlString).getRootElement();
		} catch (DocumentException e) {
			// Parse errors become an unchecked exception that carries the offending text, so
			// callers such as the tests need no try block.
			throw new IllegalArgumentException("解析xml失败：" + xmlString, e);
		}
	}

	// 设置名为name的Properties/Property的值；create为true时，没有的Property会被创建
	public static void setProperty(Element item, String name, String value, boolean create) {
		Element property = GOTPropertyUtils.getProperty(item, name);
		// When create is false, a missing property stays absent. An existing property is always
		// updated.
		if (property == null) {
			if (!create) {
				return;
			}
			Element properties = item.element("Properties");
			if (properties == null) {
				properties = item.addElement("Properties");
			}
			// The new Property is appended after any existing ones.
			property = properties.addElement("Property");
			property.addElement("Name").setText(name);
		}
		Element valueElement = property.element("Value");
		// A property with only a Name child gets a Value element added here, so the text always
		// has a place to go.
		if (valueElement == null) {
			valueElement = property.addElement("Value");
		}
		valueElement.setText(value);
	}
}
