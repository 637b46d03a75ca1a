/*
 * Runs each ValidateROpr subclass over one element that matches the resolver schema and one that
 * breaks it in several ways. Each validator must report only its own kind of problem, as
 * "path:message" strings that start with the name passed to its constructor. The schema comes from
 * ResolverUiTest.loadSchema, which runs once before all tests so the validators have definitions
 * to compare against.
 */
package client.dravedor.designer.got.validate;

import static client.dravedor.designer.toolsgot.GOTXMLHelper.createElementByXMLString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import client.dravedor.designer.resolvergot.ResolverUiTest;

import java.util.List;

import org.dom4j.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValidateROprTest {

	/**
	 * Audit properties shared by both elements; GOOD ends with ModifiedTime then ModifiedBy, BAD
	 * with the two swapped.
	 */
	private static final String AUDIT = "<Property><Name>CreatedDate</Name><Value/></Property><Property><Name>CreatedTime</Name><Value/></Property>"
			+ "<Property><Name>CreatedBy</Name><Value/></Property><Property><Name>ModifiedDate</Name><Value/></Property>";

	/**
	 * Matches the schema: it has a name attribute, a Label, Extends with a refentityid and a
	 * Value, and audit properties in order.
	 */
	private static final Element GOOD = createElementByXMLString("<TableField id='f1' name='a' type='String'><Properties>"
			+ "<Property><Name>Label</Name><Value>A</Value></Property><Property refentityid='d1'><Name>Extends</Name><Value>Code</Value></Property>"
			+ AUDIT + "<Property><Name>ModifiedTime</Name><Value/></Property><Property><Name>ModifiedBy</Name><Value/></Property></Properties></TableField>");

	/**
	 * Breaks the schema: an extra color attribute, no name, Extends without a Value, an unexpected
	 * FieldGroup without a ref id, no Label, and the last two audit properties swapped.
	 */
	private static final Element BAD = createElementByXMLString("<TableField id='f1' color='red' type='String'><Properties>"
			+ "<Property><Name>Extends</Name></Property><Property><Name>FieldGroup</Name><Value>g</Value></Property>"
			+ AUDIT + "<Property><Name>ModifiedBy</Name><Value/></Property><Property><Name>ModifiedTime</Name><Value/></Property></Properties></TableField>");

	@BeforeAll
	static void schema() throws Exception {
		ResolverUiTest.loadSchema();
	}

	private static void assertProblems(ValidateROpr opr, String... problems) {
		// GOOD must give an empty list first, so a validator that flags everything still fails.
		assertEquals(List.of(), opr.validate(GOOD));
		assertEquals(List.of(problems), opr.validate(BAD));
	}

	@Test
	void eachValidatorReportsItsKindOfProblem() {
		assertProblems(new ValidateROprAttr(null, "u"), "u/@color:多余的属性", "u/@name:缺少属性");
		assertProblems(new ValidateROprModify(null, "u"), "u/Properties/Property/FieldGroup:多余的Property", "u/Properties/Property/Label:缺少Property");
		assertProblems(new ValidateROprSequence(null, "u"), "u/Properties:Property的顺序与解析器定义不一致");
		assertProblems(new ValidateROprSort(null, "u"), "u/Properties:DTB错误:期望ModifiedBy非ModifiedTime");
		// Cutting AUDIT just before CreatedTime drops CreatedDate, so the sort check reports the
		// missing name instead of a wrong order.
		Element fewer = createElementByXMLString("<TableField><Properties>" + AUDIT.substring(AUDIT.indexOf("<Property><Name>CreatedTime"))
				+ "<Property><Name>ModifiedTime</Name></Property><Property><Name>ModifiedBy</Name></Property></Properties></TableField>");
		assertEquals(List.of("u/Properties:DTB错误:缺少CreatedDate"), new ValidateROprSort(null, "u").validate(fewer));
		assertProblems(new ValidateROprPrompt(null, "u"), "u/Properties/Property/FieldGroup:没有@refentityid或者@refinnerid");
		assertProblems(new ValidateROprValue(null, "u"), "u/Properties/Property/Extends:缺少Value");
	}

	@Test
	void validateEndMarksTheComponentOnce() {
		UIComponent ui = new UIComponent();
		// validateEnd colours the component red (style "color", value "0xFF0000") and then sets
		// _ui to null.
		ValidateROpr opr = new ValidateROprValue(ui, "u");
		opr.validateEnd();
		assertEquals("color", ui.style);
		assertEquals("0xFF0000", ui.value);
		assertNull(opr._ui);
	}
}
