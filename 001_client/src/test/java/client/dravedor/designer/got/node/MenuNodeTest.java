/*
 * Exercises menu node rules on in-memory XML fixtures. It covers drops that become reference nodes
 * or stamped copies, move types chosen by the target and modifier keys, MainMenu validation and
 * delete rules, and renaming after a drop. The fixtures are instance fields, so under JUnit's
 * default per-method lifecycle every test starts from fresh trees. The class-wide shell supplies
 * the widget for the synthetic mouse events, and got.layer is set to Source, the layer the
 * assertions expect on new nodes.
 */
package client.dravedor.designer.got.node;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import client.dravedor.designer.got.node.menu.MenuRefMenu;
import client.dravedor.designer.got.node.menu.MenuRefMenuItem;
import client.dravedor.designer.got.node.menu.MenuSeperator;

import info.dravedor.got.utils.GOTPropertyUtils;

import org.dom4j.Element;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuNodeTest {

	/**
	 * Sales holds a MenuSub with two MenuRefMenuItem children both named a; the rename test relies
	 * on this duplicate.
	 */
	private final Element sales = createElementByXMLString("<Menu id='m1' name='Sales' version='1'><Properties/>"
			+ "<MenuSub name='sub'><MenuRefMenuItem name='a'/><MenuRefMenuItem name='a'/></MenuSub><MenuRefMenuItem name='b'/><MenuSeperator/></Menu>");
	private final Element other = createElementByXMLString("<Menu id='m2' name='Other' version='1'><MenuRefMenuItem name='c'/></Menu>");
	private final Element mainMenu = createElementByXMLString("<Menu id='m0' name='MainMenu' version='1'><Properties/><MenuRefMenu name='r'/></Menu>");
	private final Element menuItem = createElementByXMLString("<MenuItem id='mi1' name='OpenOrder' version='1'/>");
	/**
	 * element returns the first matching direct child, so sub and refItem are the first MenuSub
	 * and MenuRefMenuItem directly under Sales.
	 */
	private final Element sub = sales.element("MenuSub");
	private final Element refItem = sales.element("MenuRefMenuItem");

	private static Shell shell;

	@BeforeAll
	static void setUp() {
		// Set before any node is created, so every new node is stamped with Source.
		System.setProperty("got.layer", "Source");
		shell = new Shell(Display.getDefault());
	}

	@AfterAll
	static void tearDown() {
		shell.dispose();
	}

	private static NodeGOT node(Element element) {
		return NodeFactory.getNode(element);
	}

	/**
	 * Builds a mouse event whose stateMask carries the modifier keys, for example SWT.SHIFT, or 0
	 * for none.
	 */
	private static MouseEvent mouse(int stateMask) {
		Event event = new Event();
		event.widget = shell;
		event.stateMask = stateMask;
		return new MouseEvent(event);
	}

	/**
	 * Checks a dropped node's class, the property holding the referenced entity's name, and the
	 * layer it was created in.
	 */
	private static void assertReference(Class<?> type, String property, String value, NodeGOT node) {
		assertEquals(type, node.getClass());
		assertEquals(value, GOTPropertyUtils.getPropertyValue(node.xml, property));
		assertEquals("Source", node.xml.attributeValue("createdLayer"));
	}

	@Test
	void menuTurnsDropsIntoReferencesAndCopies() {
		assertReference(MenuRefMenuItem.class, "MenuItem", "OpenOrder", node(sales).getAccpDragNewNode(menuItem));
		assertReference(MenuRefMenu.class, "Menu", "Other", node(mainMenu).getAccpDragNewNode(other));
		assertEquals("true", node(sales).validateAccpDragNew(menuItem));
		// A refused drop returns a plain message without the false: prefix that validate uses.
		assertEquals("MenuItem节点不允许被拖放到主菜单", node(mainMenu).validateAccpDragNew(menuItem));

		// A non-entity element is copied rather than referenced. The result is a new element with
		// the same node class and the layer stamp.
		Element separator = createElementByXMLString("<MenuSeperator name='s'/>");
		NodeGOT copy = node(sales).getAccpDragNewNode(separator);
		assertEquals(MenuSeperator.class, copy.getClass());
		assertNotSame(separator, copy.xml);
		assertEquals("Source", copy.xml.attributeValue("modifiedLayer"));
		assertEquals("self", node(sales).getAccpDragNewInsertBase());
	}

	@Test
	void menuMoveAndValidationRules() {
		// Moving Sales' own MenuSub into Sales appends it, while an item from another menu gives
		// false.
		assertEquals("append", node(sales).moveType(sub, mouse(0)));
		assertEquals("false", node(sales).moveType(other.element("MenuRefMenuItem"), mouse(0)));
		assertEquals("true", node(sales).validateAccpDragMove(other, mouse(0)));
		assertEquals("down", node(sales).validateAccpDragMove(sub, mouse(0)));
		assertTrue(node(sales).isSibling(other));

		assertEquals("true", node(mainMenu).validate());
		// The MenuRefMenu elements created for Sales and Other keep MainMenu valid. A second
		// reference to Other then makes it fail.
		mainMenu.add(node(mainMenu).getAccpDragNewNode(sales).xml);
		mainMenu.add(node(mainMenu).getAccpDragNewNode(other).xml);
		assertEquals("true", node(mainMenu).validate());
		Element again = node(mainMenu).getAccpDragNewNode(other).xml;
		mainMenu.add(again);
		assertEquals("false:MainMenu不允许存在相同引用的MenuRefMenu节点", node(mainMenu).validate());
		// Removing the duplicate isolates the next rule: any child that is not a MenuRefMenu makes
		// MainMenu invalid.
		mainMenu.remove(again);
		mainMenu.addElement("MenuSub");
		assertEquals("false:MainMenu内不允许存在非MenuRefMenu节点", node(mainMenu).validate());
		assertEquals("false:当前节点不允许被删除", node(mainMenu).validateDelete());
		assertEquals("true", node(sales).validateDelete());
	}

	@Test
	void subMenuAndItemReferenceRules() {
		assertReference(MenuRefMenu.class, "Menu", "Other", node(sub).getAccpDragNewNode(other));
		assertEquals("self", node(sub).getAccpDragNewInsertBase());
		assertReference(MenuRefMenuItem.class, "MenuItem", "OpenOrder", node(refItem).getAccpDragNewNode(menuItem));
		// Drops on a menu or submenu insert into the node itself, while drops on an item insert
		// into its parent.
		assertEquals("parent", node(refItem).getAccpDragNewInsertBase());

		// Moves into sub depend on the modifiers. SHIFT gives switch, CTRL with or without SHIFT
		// gives append, no modifier on itself gives false, and items from another menu give false.
		assertEquals("switch", node(sub).moveType(refItem, mouse(SWT.SHIFT)));
		assertEquals("append", node(sub).moveType(refItem, mouse(SWT.SHIFT | SWT.CTRL)));
		assertEquals("append", node(sub).moveType(sub, mouse(SWT.CTRL)));
		assertEquals("false", node(sub).moveType(sub, mouse(0)));
		assertEquals("false", node(sub).moveType(other.element("MenuRefMenuItem"), mouse(SWT.SHIFT)));
		assertEquals("switch", node(refItem).moveType(sub, mouse(0)));
		assertEquals("false", node(refItem).moveType(refItem, mouse(0)));

		// Index 1 is the second child named a. After the drop hook it becomes a1, because its
		// sibling keeps a.
		Element dropped = (Element) sub.elements().get(1);
		node(dropped).doAfterDragDroped();
		assertEquals("a1", dropped.attributeValue("name"));
	}
}
