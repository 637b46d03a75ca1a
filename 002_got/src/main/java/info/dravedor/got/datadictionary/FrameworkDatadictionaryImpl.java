/*
 * Serves data-dictionary definitions of tables, data types and enums as dom4j elements. Each
 * method asks the GOTManager from ObjectContainer for an entity, parses the XML text it holds into
 * a new Document, and returns that document's root element, so every call yields a freshly parsed
 * tree. A parse failure becomes an ERPException of type ERROR naming the requested table, data
 * type or enum; the DocumentException is not passed on as its cause.
 */
package info.dravedor.got.datadictionary;

import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.framework.exception.ERPException;
import dravedor.erp.framework.exception.ERPExceptionType;
import dravedor.erp.gotmodel.core.EntityType;
import dravedor.erp.gotmodel.gotnode.GOTManager;
import dravedor.erp.gotmodel.gotnode.GOT_Entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 平台GOT数据字典<br>
 * 
 */
public class FrameworkDatadictionaryImpl extends AbstractDatadictionary {

	@Override
	public Element getTableElement(String tableName) {
		// 查询对应节点，返回的是一个标准的, 从<Table>到最后的</Table>的DOM结构
		try {
			// Lookup is by both entity type and name, so a DataType or Enum with the same name is
			// never returned here.
			GOT_Entity table = ObjectContainer.getInstance(GOTManager.class).getEntityByName(EntityType.Table, tableName);
			Document document = DocumentHelper.parseText(table.getEntityXml());
			return document.getRootElement();
		} catch (DocumentException e) {
			throw new ERPException(ERPExceptionType.ERROR, String.format("解析Table【%s】错误", tableName));
		}
	}

	@Override
	public Collection<Element> getTableElements() {
		// Elements follow the order in which getEntitys iterates, and one table that fails to
		// parse aborts the whole call with no partial list.
		List<Element> tableElements = new ArrayList<Element>();
		// 查询对应节点，返回的是一个标准的, 从<Table>到最后的</Table>的DOM结构
		Collection<GOT_Entity> tables = ObjectContainer.getInstance(GOTManager.class).getEntitys(EntityType.Table);
		for (GOT_Entity tableEntity : tables) {
			Document document;
			try {
				document = DocumentHelper.parseText(tableEntity.getEntityXml());
			} catch (DocumentException e) {
				throw new ERPException(ERPExceptionType.ERROR, String.format("解析Table【%s】错误", tableEntity.getName()));
			}
			tableElements.add(document.getRootElement());
		}
		return tableElements;
	}

	@Override
	public Element getDataTypeElement(String dataTypeName) {
		// 查询自定义数据类型，返回的是一个标准的, 从<DataType>到最后的</DataType>的DOM结构
		try {
			GOT_Entity dataTypeEntity = ObjectContainer.getInstance(GOTManager.class).getEntityByName(EntityType.DataType, dataTypeName);
			Document document = DocumentHelper.parseText(dataTypeEntity.getEntityXml());
			return document.getRootElement();
		} catch (DocumentException e) {
			throw new ERPException(ERPExceptionType.ERROR, String.format("解析DataType【%s】错误", dataTypeName));
		}
	}

	@Override
	public Element getDataTypeElementById(String dataTypeId) {
		try {
			// The lookup uses the id alone with no EntityType filter, so whatever entity the id
			// names is parsed and returned; the error message therefore shows the id, not a name.
			GOT_Entity dataTypeEntity = ObjectContainer.getInstance(GOTManager.class).getEntity(dataTypeId);
			Document document = DocumentHelper.parseText(dataTypeEntity.getEntityXml());
			return document.getRootElement();
		} catch (DocumentException e) {
			throw new ERPException(ERPExceptionType.ERROR, String.format("解析DataType【%s】错误", dataTypeId));
		}
	}

	@Override
	public Element getEnumElement(String enumName) {
		// 查询枚举，返回的是一个标准的, 从<Enum>根节点开始的DOM结构
		try {
			GOT_Entity enumEntity = ObjectContainer.getInstance(GOTManager.class).getEntityByName(EntityType.Enum, enumName);
			Document document = DocumentHelper.parseText(enumEntity.getEntityXml());
			return document.getRootElement();
		} catch (DocumentException e) {
			throw new ERPException(ERPExceptionType.ERROR, String.format("解析Enum【%s】错误", enumName));
		}
	}

}
