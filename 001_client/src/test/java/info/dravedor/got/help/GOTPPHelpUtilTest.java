/*
 * Checks help texts for properties. Audit names share one generated text, other names have their
 * own description, a nested path such as FormDataSourceField/Property is looked up too, and an
 * unknown name gives an empty string.
 */
package info.dravedor.got.help;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GOTPPHelpUtilTest {

	@Test
	void givesAuditAndDescribedPropertyTexts() {
		assertEquals("节点创建人：节点在创建的时候自动生成", GOTPPHelpUtil.getPPHelpText("Table", "Property", "CreatedBy"));
		assertEquals("表的显示名称", GOTPPHelpUtil.getPPHelpText("Table", "Property", "Label"));
		assertEquals("数据源字段，不可修改", GOTPPHelpUtil.getPPHelpText("Form", "FormDataSourceField/Property", "Field"));
		assertEquals("", GOTPPHelpUtil.getPPHelpText("Table", "Property", "Unknown"));
	}
}
