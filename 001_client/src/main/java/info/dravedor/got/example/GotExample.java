/*
 * Runnable demo in two parts. First it builds a table in memory with TableBuild and prints the
 * logical and database name of the table and of each field. Then it loads table elements from the
 * model folder given in args[0], and prints the tree label of each table and field plus the
 * display value of each field's Default property.
 */
package info.dravedor.got.example;

import info.dravedor.got.GOTDataType;
import info.dravedor.got.Table;
import info.dravedor.got.TableBuild;
import info.dravedor.got.TableField;
import info.dravedor.got.datadictionary.FrameworkDatadictionaryImpl;
import info.dravedor.got.tool.GetPropertieValue;
import info.dravedor.got.tool.TreeChineseLabel;
import info.dravedor.got.utils.GOTPropertyUtils;

import java.util.List;

import org.dom4j.Element;

/**
 * 示例：用TableBuild构建一张表并打印其数据库名称；再经数据字典读取参数给出的模型文件夹，打印每个表字段的树标签与Default属性的显示值。
 */
public class GotExample {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		TableBuild tableBuild = TableBuild.create().setTableId("t1").setTableName("demo.sales.Order");
		tableBuild.createTableField("customer.address").setTableFieldId("f1").setDataType(GOTDataType.Component);
		tableBuild.createTableField("customer.address.city").setTableFieldId("f2").setDataType(GOTDataType.String).setMaxLength(40);
		Table table = tableBuild.build();
		System.out.println(table.getTableName() + " -> " + table.getDBTableName());
		for (TableField field : table.getTableFields()) {
			System.out.println(field.getFieldName() + " -> " + field.getDBFieldName());
		}

		// Set before FrameworkDatadictionaryImpl is constructed. Without a command-line argument,
		// args[0] throws ArrayIndexOutOfBoundsException.
		System.setProperty("got.model", args[0]);
		for (Element tableElement : new FrameworkDatadictionaryImpl().getTableElements()) {
			System.out.println(tableElement.attributeValue("name") + " " + TreeChineseLabel.commitProperties(tableElement));
			// Only fields directly under a direct TableFields child are listed.
			for (Element field : (List<Element>) tableElement.selectNodes("TableFields/TableField")) {
				String value = GetPropertieValue.getValue(GOTPropertyUtils.getProperty(field, "Default"));
				System.out.println("  " + field.attributeValue("name") + " " + TreeChineseLabel.commitProperties(field) + " Default=" + value);
			}
		}
	}
}
