/*
 * Renames a Class element by appending 1, 2, 3 and so on to its original name until no sibling
 * Class element has the same name.
 */
package client.dravedor.designer.got.node.classes;

import client.dravedor.designer.got.node.Entity;

import org.dom4j.Element;

public class Class2 extends Entity {
	private void setEntityUniqueName(){
		Element outer=xml.getParent();
		String origName=xml.attributeValue("name");
		String newName=origName;
		int i=1;
		String xpath=new StringBuilder("Class[@name='").append(newName).append("']").toString();
		// This element is counted too, so more than one match means a clash; for example, with
		// siblings named A and A1, an element named A ends up as A2.
		while(outer.selectNodes(xpath).size()>1){
			newName=new StringBuilder(String.valueOf(origName)).append(i).toString();
			xml.addAttribute("name", newName);
			xpath=new StringBuilder("Class[@name='").append(newName).append("']").toString();
			i++;
		}
		xml.addAttribute("name", newName);
	}
}
