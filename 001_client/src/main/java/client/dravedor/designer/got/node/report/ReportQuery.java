/*
 * Leaf counterpart of ReportQueries: a drop creates a node the same way and fills its Query
 * property from the dragged element's name.
 */
package client.dravedor.designer.got.node.report;

import client.dravedor.designer.got.node.Inner;
import client.dravedor.designer.got.node.NodeGOT;
import client.dravedor.designer.toolsgot.GOTXMLHelper;

import info.dravedor.got.utils.GOTPropertyUtils;

import org.dom4j.Element;

public class ReportQuery extends Inner {

	@Override
	public NodeGOT getAccpDragNewNode(Element src) {
		NodeGOT node = super.doAccpDragNew("ReportQuery", src.attributeValue("type"));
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
	public void doAfterDragDroped() {
       // Replays the property-modified hook with the Query property, so a dropped node reacts as
       // if Query had just been edited.
       doAfterPropertyModified(GOTPropertyUtils.getProperty(xml, "Query"));
	}

	@Override
	public String getAccpDragNewInsertBase() {
	return "parent";
	}
}
