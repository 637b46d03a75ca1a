/*
 * Checks that the dictionary reads each XML file in the folder named by the got.model system
 * property and finds tables, data types and enums by name or id.
 */
package info.dravedor.got.datadictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dravedor.erp.framework.exception.ERPException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FrameworkDatadictionaryImplTest {

	@TempDir
	Path model;

	private void write(String file, String xml) throws IOException {
		Files.write(model.resolve(file), xml.getBytes("UTF-8"));
	}

	@Test
	void readsEntitiesOfTheModelFolder() throws IOException {
		write("a.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Table id=\"t1\" name=\"demo.Order\" version=\"1\"><TableFields/></Table>");
		write("b.xml", "<Table id=\"t2\" name=\"demo.Line\" version=\"1\"/>");
		write("c.xml", "<DataType id=\"d1\" name=\"Code\" version=\"1\"/>");
		write("d.xml", "<Enum id=\"e1\" name=\"Status\" version=\"1\"/>");
		// e.xml leaves Properties unclosed, so its XML does not parse. The dictionary is still
		// constructed, and the error is only expected when that data type is looked up.
		write("e.xml", "<DataType id=\"d2\" name=\"Broken\" version=\"1\"><Properties></DataType>");
		System.setProperty("got.model", model.toString());
		FrameworkDatadictionaryImpl dictionary = new FrameworkDatadictionaryImpl();

		Element table = dictionary.getTableElement("demo.Order");
		assertEquals("t1", table.attributeValue("id"));
		assertEquals("TableFields", ((Element) table.elements().get(0)).getName());
		List<String> names = new ArrayList<String>();
		for (Element element : dictionary.getTableElements()) {
			names.add(element.attributeValue("name"));
		}
		// Tables come back in the order of their files, a.xml before b.xml. b.xml has no XML
		// declaration and is read the same way.
		assertEquals(List.of("demo.Order", "demo.Line"), names);
		assertEquals("d1", dictionary.getDataTypeElement("Code").attributeValue("id"));
		assertEquals("Code", dictionary.getDataTypeElementById("d1").attributeValue("name"));
		assertEquals("e1", dictionary.getEnumElement("Status").attributeValue("id"));

		// For the entity whose XML cannot be parsed, both lookups are expected to raise
		// ERPException rather than return null.
		assertThrows(ERPException.class, () -> dictionary.getDataTypeElement("Broken"));
		assertThrows(ERPException.class, () -> dictionary.getDataTypeElementById("d2"));
	}
}
