/*
 * When a relation's JoinMode property is edited to ExistJoin or NotExistJoin, the inherited
 * handling runs first, and then the Output property value of the enclosing element is set to
 * false.
 */
package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Branch;

import info.dravedor.got.tool.GOTHelp;

import org.dom4j.Element;

public class QueryRelation extends Branch {

	@Override
	public void doAfterPropertyModified(Element property, String... strings) {
		super.doAfterPropertyModified(property, strings);
		String pName = property.elementText("Name");
		if(pName.equals("JoinMode")){
			String pValue = property.elementText("Value");
			// exist joins produce no output columns from the joined table
			if(pValue.equals("ExistJoin") || pValue.equals("NotExistJoin")){
				// xml is this relation's element, and its parent holds the Output property.
				Element queryTable = xml.getParent();
				GOTHelp.getPPAttElement(queryTable, "Name", "Output").element("Value").setText("false");
			}
		}
	}
}
