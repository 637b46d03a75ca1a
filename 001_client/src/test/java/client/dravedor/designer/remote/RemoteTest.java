/*
 * Checks the request XML that CommandHelper builds for calling a server service, and that
 * Outer.sync makes the loaded model reread its files. The sync test writes a table file into a
 * temporary folder and points got.model at that folder. It then shows the cached entity keeps its
 * old Label after the file changes, until sync runs.
 */
package client.dravedor.designer.remote;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;

import client.dravedor.designer.got.node.Outer;

import info.dravedor.got.ui.LoadXmlCore;
import info.dravedor.got.utils.GOTPropertyUtils;

import java.nio.file.Files;
import java.nio.file.Path;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemoteTest {

	@Test
	void buildsServiceCommands() {
		// With a null fourth argument, the Class element gets an empty InstanceId and the method
		// gets a String return type.
		CommandHelper command = CommandHelper.createService("java", "dravedor.designer.services.GOTService", "syncTables", null);
		// Arguments go in as value, type, name; the null type is written out as String.
		command.appendArg("demo.Order", null, "table");
		Element xml = command.xml;
		assertEquals("service", xml.element("Class").elementText("InstanceType"));
		assertEquals("", xml.element("Class").elementText("InstanceId"));
		assertEquals("dravedor.designer.services.GOTService", xml.element("Class").elementText("Name"));
		assertEquals("syncTables", xml.element("Method").elementText("Name"));
		assertEquals("String", xml.element("Method").elementText("ReturnType"));
		Element arg = xml.element("Method").element("Args").element("Arg");
		assertEquals("table demo.Order String", arg.attributeValue("name") + " " + arg.attributeValue("value") + " " + arg.attributeValue("type"));
	}

	@Test
	void syncReadsTheGroupAgain(@TempDir Path model) throws Exception {
		Path file = model.resolve("Order.xml");
		Files.writeString(file, "<Table id='t1' name='demo.Order' version='1'><Properties><Property><Name>Label</Name><Value>旧</Value></Property></Properties></Table>");
		System.setProperty("got.model", model.toString());
		// The first lookup loads the file, so Label holds the original value.
		assertEquals("旧", GOTPropertyUtils.getPropertyValue(LoadXmlCore.gotServices.getEntity("t1"), "Label"));

		// Changing the file alone is not enough, because the entity is still served from what was
		// loaded before.
		Files.writeString(file, Files.readString(file).replace("旧", "新"));
		assertEquals("旧", GOTPropertyUtils.getPropertyValue(LoadXmlCore.gotServices.getEntity("t1"), "Label"));
		// Syncing a Tables element makes the next lookup see the edited label.
		Outer.sync(createElementByXMLString("<Tables/>"));
		assertEquals("新", GOTPropertyUtils.getPropertyValue(LoadXmlCore.gotServices.getEntity("t1"), "Label"));
	}
}
