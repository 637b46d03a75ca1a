/*
 * Checks that NodeFactory.getNode picks a node class from the element's tag name. It also checks
 * that the node keeps the very element it was given as its xml.
 */
package client.dravedor.designer.got.node;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import client.dravedor.designer.got.node.classes.Class2;
import client.dravedor.designer.got.node.menu.Menu;
import client.dravedor.designer.got.node.menu.MenuSub;
import client.dravedor.designer.got.node.table.Table;
import client.dravedor.designer.got.node.table.TableField;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;

class NodeFactoryTest {

	/**
	 * Parses the XML, asks the factory for a node, then compares the exact runtime class (a
	 * subclass would fail) and checks with assertSame that node.xml is the same element object.
	 */
	private void assertNode(Class<?> type, String xml) {
		Element element = createElementByXMLString(xml);
		NodeGOT node = NodeFactory.getNode(element);
		assertEquals(type, node.getClass());
		assertSame(element, node.xml);
	}

	@Test
	void givesEachElementItsNodeClass() {
		assertNode(Table.class, "<Table/>");
		assertNode(TableField.class, "<TableField/>");
		assertNode(Menu.class, "<Menu/>");
		assertNode(MenuSub.class, "<MenuSub/>");
		// The Enum node class is written fully qualified because a bare Enum in Java resolves to
		// java.lang.Enum.
		assertNode(client.dravedor.designer.got.node.gotenum.Enum.class, "<Enum/>");
		assertNode(Class2.class, "<Class/>");
		assertNode(Tables.class, "<Tables/>");
		assertNode(DataTypes.class, "<DataTypes/>");
	}
}
