/*
 * Loads the resolver schema from the test resources and checks how ResolverUi and
 * ResolverNodeFactory use it. loadSchema is public so other tests, such as ValidateROprTest, can
 * load the same schema first.
 */
package client.dravedor.designer.resolvergot;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.Arrays;

import org.dom4j.Element;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

public class ResolverUiTest {

	public static void loadSchema() throws Exception {
		// got.resolver must be set before init, because init reads the schema path from it.
		System.setProperty("got.resolver", new File(ResolverUiTest.class.getResource("/resolver.xml").toURI()).getPath());
		ResolverUi.init();
	}

	@Test
	void loadsTheSchemaAndAlertsWhenItCannot() throws Exception {
		loadSchema();
		Element resolver = ResolverUi.getResolver();
		assertEquals("Resolver", resolver.getName());

		// A missing file keeps the previously loaded schema and opens an alert shell titled 提示
		// whose first child label holds the failure text.
		System.setProperty("got.resolver", "missing.xml");
		ResolverUi.init();
		assertSame(resolver, ResolverUi.getResolver());
		Shell alert = Arrays.stream(Display.getDefault().getShells()).filter(shell -> "提示".equals(shell.getText())).findFirst().get();
		assertEquals("解析器调用失败", ((Label) alert.getChildren()[0]).getText());
		// Disposes the alert so it does not stay on the shared default display for later tests.
		alert.dispose();
	}

	@Test
	void cachesOneNodePerNameAndType() throws Exception {
		loadSchema();
		// Nodes are cached by tag and type: an extra name attribute returns the same node, while a
		// different type gives another node.
		ResolverNode node = ResolverNodeFactory.getRNodeByItem(createElementByXMLString("<TableField type='String'/>"));
		assertSame(node, ResolverNodeFactory.getRNodeByItem(createElementByXMLString("<TableField type='String' name='x'/>")));
		assertNotSame(node, ResolverNodeFactory.getRNodeByItem(createElementByXMLString("<TableField type='Long'/>")));
		assertEquals("Extends", node.getProperties().get(1).elementText("Name"));
		// An element with no type still yields a node, here with no attributes.
		assertEquals(0, ResolverNodeFactory.getRNodeByItem(createElementByXMLString("<TableField/>")).getAttributes().size());
	}
}
