/*
 * Exercises rules that nodes from NodeFactory apply straight to their dom4j XML. The rules covered
 * are: a join-mode change on a query relation switching its table's Output flag, a query dropped
 * on a report becoming a ReportQuery, table choices drawn from the test model, and locked
 * properties and deletes. Each check builds a node over an element, calls one rule, and reads the
 * outcome back from the element rather than from the node.
 */
package client.dravedor.designer.got.node;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;

import client.dravedor.designer.got.node.report.ReportQuery;

import info.dravedor.got.TestModel;
import info.dravedor.got.tool.GOTHelp;
import info.dravedor.got.utils.GOTPropertyUtils;

import java.util.List;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;

class NodeRulesTest {

	/**
	 * Builds a fresh node each call; every result the tests check is read from the element, so a
	 * new node sees all earlier edits.
	 */
	private static NodeGOT node(Element element) {
		return NodeFactory.getNode(element);
	}

	@Test
	void existJoinsTurnOffTheQueryTableOutput() {
		// Output starts as true and the relation's JoinMode starts as InnerJoin; the test then
		// edits JoinMode in place and tells the node which Property element changed.
		Element query = createElementByXMLString("<Query version='1'><QueryTable><Properties><Property><Name>Output</Name><Value>true</Value></Property></Properties>"
				+ "<QueryRelation><Properties><Property><Name>JoinMode</Name><Value>InnerJoin</Value></Property></Properties></QueryRelation></QueryTable></Query>");
		Element relation = query.element("QueryTable").element("QueryRelation");
		Element joinMode = GOTHelp.getPPAttElement(relation, "Name", "JoinMode");
		// An InnerJoin leaves the parent QueryTable's Output untouched.
		node(relation).doAfterPropertyModified(joinMode);
		assertEquals("true", GOTPropertyUtils.getPropertyValue(query.element("QueryTable"), "Output"));
		// After JoinMode becomes NotExistJoin, the same notification sets the parent's Output to
		// false.
		joinMode.element("Value").setText("NotExistJoin");
		node(relation).doAfterPropertyModified(joinMode);
		assertEquals("false", GOTPropertyUtils.getPropertyValue(query.element("QueryTable"), "Output"));
	}

	@Test
	void droppedQueriesBecomeReportQueries() {
		Element report = createElementByXMLString("<Report version='1'><ReportQueries><ReportQuery name='q0'/></ReportQueries></Report>");
		Element query = createElementByXMLString("<Query name='demo.Orders' type='Standard'/>");
		// Both the ReportQueries folder and an existing ReportQuery inside it accept a dropped
		// Query. Each must yield a ReportQuery that copies the query's type attribute and stores
		// the query's name in its Query property.
		for (Element target : new Element[] { report.element("ReportQueries"), report.element("ReportQueries").element("ReportQuery") }) {
			NodeGOT node = node(target).getAccpDragNewNode(query);
			assertEquals(ReportQuery.class, node.getClass());
			assertEquals("Standard", node.xml.attributeValue("type"));
			assertEquals("demo.Orders", GOTPropertyUtils.getPropertyValue(node.xml, "Query"));
		}
		// The insert base differs by drop target: "self" for the folder and "parent" for a
		// ReportQuery.
		assertEquals("self", node(report.element("ReportQueries")).getAccpDragNewInsertBase());
		assertEquals("parent", node(report.element("ReportQueries").element("ReportQuery")).getAccpDragNewInsertBase());
	}

	@Test
	void tableChoicesAreTheModelsTablesAndTheOwner() {
		// Points got.model at the test model so the choice list can include its tables.
		TestModel.use();
		Element table = createElementByXMLString("<Table name='demo.Line' version='1'><TableRelations><TableRelation/></TableRelations></Table>");
		List<String> choices = node(table.element("TableRelations").element("TableRelation")).getPropertyItemEditorArray("Table", null, null);
		// demo.Order comes from the model and demo.Line is the table built above that owns the
		// relation; the owner comes last.
		assertEquals(List.of("demo.Order", "demo.Line"), choices);
	}

	@Test
	void lockedPropertiesAndGroups() {
		// allowPropertyEdit answers with the strings "true" or "false", not a boolean; Field and
		// FieldGroup are locked on data-source nodes while Label stays editable.
		assertEquals("false", node(createElementByXMLString("<FormDataSourceField/>")).allowPropertyEdit("Field"));
		assertEquals("true", node(createElementByXMLString("<FormDataSourceField/>")).allowPropertyEdit("Label"));
		assertEquals("false", node(createElementByXMLString("<FormDataSourceFieldGroup/>")).allowPropertyEdit("FieldGroup"));
		assertEquals("true", node(createElementByXMLString("<FormDataSourceFieldGroup/>")).allowPropertyEdit("Label"));
		// validateDelete also answers with a string, and the Tables node refuses deletion.
		assertEquals("false", node(createElementByXMLString("<Tables/>")).validateDelete());
	}
}
