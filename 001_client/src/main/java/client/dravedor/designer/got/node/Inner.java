/*
 * Base node class that can renumber an element whose name attribute clashes with a sibling's.
 */
package client.dravedor.designer.got.node;

import org.dom4j.Element;

// 实体内部的节点
public class Inner extends NodeGOT {
	// 同一父节点下有同名的同类节点时，在名称后追加序号直到唯一
	public void setInnerUniqueName(Element xml) {
		Element parent = xml.getParent();
		String origName = xml.attributeValue("name");
		String newName = origName;
		int i = 1;
		// The count includes the element itself. For example, two sibling Field elements named "a"
		// give "a1", or "a2" when "a1" is already taken.
		while (parent.selectNodes(xml.getName() + "[@name='" + newName + "']").size() > 1) {
			newName = origName + i;
			xml.addAttribute("name", newName);
			i++;
		}
	}
}
