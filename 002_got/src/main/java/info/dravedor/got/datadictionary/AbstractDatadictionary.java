/*
 * Declares lookups that return dom4j elements of the data dictionary: tables by name or all of
 * them, data types by name or id, and enums by name.
 */
package info.dravedor.got.datadictionary;

import java.util.Collection;

import org.dom4j.Element;

/**
 * GOT数据字典
 * 
 */
public abstract class AbstractDatadictionary {

	public abstract Element getTableElement(String tableName);

	public abstract Collection<Element> getTableElements();

	public abstract Element getDataTypeElement(String dataTypeName);

	public abstract Element getDataTypeElementById(String dataTypeId);

	public abstract Element getEnumElement(String enumName);

}
