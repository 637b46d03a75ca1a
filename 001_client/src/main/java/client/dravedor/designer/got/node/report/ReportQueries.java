/*
 * On a drop, creates a node through the inherited doAccpDragNew with "ReportQuery" and the dragged
 * element's type attribute, then copies the dragged element's name into the new node's Query
 * property.
 */
package client.dravedor.designer.got.node.report;

import client.dravedor.designer.got.node.Branch;
import client.dravedor.designer.got.node.NodeGOT;
import client.dravedor.designer.toolsgot.GOTXMLHelper;

import org.dom4j.Element;

public class ReportQueries extends Branch {
	@Override
	public NodeGOT getAccpDragNewNode(Element src) {
		NodeGOT node = super.doAccpDragNew("ReportQuery",src.attributeValue("type"));
		doAccpDragNewAfer(src, node.xml);
		return node;
	}
	
    private void doAccpDragNewAfer(Element src, Element node) {
		// 取得拖进来的entity的名称
		String extendName = src.attributeValue("name");
		
		
		// 设置Query属性
		GOTXMLHelper.setProperty(node, "Query", extendName, true);

	}
	
	@Override
	public String getAccpDragNewInsertBase() {
		return "self";
	}
}
