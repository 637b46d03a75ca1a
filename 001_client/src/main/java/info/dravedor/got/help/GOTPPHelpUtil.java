/*
 * Returns help text for one property of a node. The six audit properties get fixed answers. Any
 * other name is searched in an XML resource named after the node type, among the elements an XPath
 * selects.
 */
package info.dravedor.got.help;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class GOTPPHelpUtil {

	/**
	 * 获取目标节点下，属性的帮助文档
	 * @param type
	 * @param path
	 * @param propertyName
	 * @return
	 */
	public static String getPPHelpText(String type,String path,String propertyName) {
		String value = "";
		try {
			switch (propertyName) {
			case "CreatedBy":
				return "节点创建人：节点在创建的时候自动生成";
			case "CreatedDate":
				return "节点创建日期，格式yyyy-MM-dd，不可修改，节点在创建的时候自动生成";
			case "CreatedTime":
				return "节点创建时间，格式HH:mm:ss，不可修改，节点在创建的时候自动生成";
			case "ModifiedBy":
				return "节点修改人：节点在修改的时候自动生成";
			case "ModifiedDate":
				return "节点修改日期，格式yyyy-MM-dd，不可修改，节点在修改保存的时候自动生成";
			case "ModifiedTime":
				return "节点修改时间，格式HH:mm:ss，不可修改，节点在修改保存的时候自动生成";
			} 
			// The resource is resolved relative to this class's package, so type "Form" loads
			// Form.xml next to it. The try-with-resources closes the stream once parsing ends.
			InputStream inputStream = GOTPPHelpUtil.class.getResourceAsStream(type+".xml");
			SAXReader saxReader = new SAXReader();
			Document document;
			try (InputStream in = inputStream) {
				document = saxReader.read(in);
			}
			Element root_Element = document.getRootElement();
			List<Element> list_Element = root_Element.selectNodes(path);
			Iterator<Element> iter= list_Element.iterator();
			while (iter.hasNext()) {
				Element propertieElement = iter.next();
				// The first selected element whose Name child equals propertyName supplies the
				// result from its Describtion child. Later matches are ignored.
				if (propertieElement.elementText("Name").equals(propertyName)) {
					value = propertieElement.elementText("Describtion");
					break;
				}
			}
		} catch (Exception e) {
			// Any failure here, such as a missing resource or a bad path, is only printed, so the
			// caller gets the empty string.
			e.printStackTrace();
		}
		return value;
	}

	
}
