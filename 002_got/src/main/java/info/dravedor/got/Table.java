/*
 * Holds one table's schema: an id, a dotted name, and ordered lists of TableField and TableIndex
 * that callers fill through the add methods and read back as unmodifiable views. Lookups scan
 * these lists linearly and return the first match or null. getDBTableName and getGOTTableName
 * convert between the dotted name and a form that joins the underscored namespace to the simple
 * name with $. clone builds an independent copy by serializing the whole object graph.
 */
package info.dravedor.got;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Table implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public static final String IDGENERATOR_RECIDGENERATOR = "RecIdGenerator";
	public static final String IDGENERATOR_IDENTITY = "Identity";

	/**
	 * 模板节点ID
	 */
	private String tableId;

	/**
	 * 表名
	 */
	private String tableName;

	/**
	 * 表字段列表
	 */
	private List<TableField> tableFieldList = new ArrayList<TableField>();

	/**
	 * 表索引列表
	 */
	private List<TableIndex> tableIndexList = new ArrayList<TableIndex>();

	/**
	 * 获取表字段列表
	 * 
	 * @return List<TableField>
	 */
	public List<TableField> getTableFields() {
		// The view shows later additions but rejects writes, so fields can only be added through
		// addTableField and addAllTableField.
		return Collections.unmodifiableList(this.tableFieldList);
	}

	/**
	 * 通过表字段ID获取表字段
	 * 
	 * @param TableFieldId 表字段ID
	 * @return TableField
	 */
	public TableField getTableFieldById(String TableFieldId) {
		for (TableField tableField : tableFieldList) {
			// A null id never matches, so the method returns null without comparing; with
			// duplicate ids the earliest field in insertion order wins.
			if (TableFieldId != null && TableFieldId.equals(tableField.getFieldId())) {
				return tableField;
			}
		}
		return null;
	}

	/**
	 * 通过表字段名获取表字段
	 * 
	 * @param TableFieldName 表字段名
	 * @return TableField
	 */
	public TableField getTableFieldByName(String TableFieldName) {
		for (TableField tableField : tableFieldList) {
			if (TableFieldName != null && TableFieldName.equals(tableField.getFieldName())) {
				return tableField;
			}
		}
		return null;
	}

	public List<TableIndex> getTableIndexs() {
		return Collections.unmodifiableList(this.tableIndexList);
	}

	/**
	 * 通过索引ID获取索引
	 * 
	 * @param tableIndexId
	 * @return TableIndex
	 */
	public TableIndex getTableIndexById(String tableIndexId) {
		for (TableIndex tableIndex : tableIndexList) {
			if (tableIndexId != null && tableIndexId.equals(tableIndex.getIndexId())) {
				return tableIndex;
			}
		}
		return null;
	}

	/**
	 * 通过索引名称获取索引
	 * 
	 * @param tableIndexName
	 * @return TableIndex
	 */
	public TableIndex getTableIndexByName(String tableIndexName) {
		for (TableIndex tableIndex : tableIndexList) {
			if (tableIndexName != null && tableIndexName.equals(tableIndex.getIndexName())) {
				return tableIndex;
			}
		}
		return null;
	}

	/**
	 * 返回表主键索引信息
	 * 
	 * @return TableIndex
	 */
	public TableIndex getPrimaryIndex() {
		// Returns the first index flagged as primary key; a table with no such index yields null.
		for (TableIndex tableIndex : tableIndexList) {
			if (tableIndex.isPrimarykey()) {
				return tableIndex;
			}
		}
		return null;
	}

	/**
	 * 增加列
	 * 
	 * @param field
	 */
	public void addTableField(TableField field) {
		this.tableFieldList.add(field);
	}

	public void addAllTableField(List<TableField> fieldList) {
		this.tableFieldList.addAll(fieldList);
	}

	/**
	 * 增加索引
	 * 
	 * @param index
	 */
	public void addTableIndex(TableIndex index) {
		this.tableIndexList.add(index);
	}

	public void addAllTableIndex(List<TableIndex> indexList) {
		this.tableIndexList.addAll(indexList);
	}

	/**
	 * 获取表模板节点ID
	 * 
	 * @return String 表模板节点ID
	 */
	public String getTableId() {
		return tableId;
	}

	/**
	 * 设置表模板节点ID
	 * 
	 * @param tableId
	 */
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	/**
	 * 获取模板节点名，一般为命名空间+简名，使用点号分隔
	 * 
	 * @return String 模板节点名，一般为命名空间+简名，使用点号分隔
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * 设置模板节点名
	 * 
	 * @param tableName
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * 返回指定字段的前一个字段，不存在时返回null
	 * 
	 * @param tableField
	 * @return TableField
	 */
	public TableField getFirstTableField(TableField tableField) {
		// indexOf gives -1 when the field is absent and 0 when it is first; both make the result
		// null, so null does not tell those cases apart.
		int index = this.tableFieldList.indexOf(tableField);
		return index > 0 ? this.tableFieldList.get(index - 1) : null;
	}

	@Override
	public Table clone() {
		// Serializing and reading back copies the field and index lists and their elements, so
		// changes to the copy never reach this table; any failure is rethrown as an unchecked
		// exception carrying this table's toString.
		try {
			ByteArrayOutputStream bros = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bros);
			oos.writeObject(this);
			ByteArrayInputStream bais = new ByteArrayInputStream(bros.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(bais);
			return (Table) ois.readObject();
		} catch (Exception e) {
			throw new RuntimeException(String.format("克隆Table失败：%s", this));
		}
	}

	/**
	 * 返回数据库的表名称：命名空间中的点号替换为下划线，并以$连接表简名。
	 * 
	 * @return String
	 */
	public String getDBTableName() {
		String tableName = getTableName();
		// Only a table with a non-blank tableId and a dot in its name is converted, and tableName
		// must be non-null here. For tableId t1 and name demo.sub.entity, the namespace demo.sub
		// becomes demo_sub and the result is demo_sub$entity; without a tableId the name is
		// returned as is.
		if (StringUtils.isNotBlank(tableId) && tableName.contains(".")) {
			// 增加实体表命名空间的化解机制
			String solutionName = tableName.substring(0, tableName.lastIndexOf("."));
			String simpleEntityName = tableName.substring(tableName.lastIndexOf(".") + 1);
			return solutionName.replace(".", "_") + "$" + simpleEntityName;
		} else {
			return tableName;
		}
	}

	/**
	 * 获取GOT闭环框架的表名称
	 * 
	 * @return String
	 */
	public String getGOTTableName() {
		String tableName = getTableName();
		// Splits at the first $, whatever the tableId, and turns every underscore in the prefix
		// into a dot: demo_sub$entity gives demo.sub.entity, and a prefix such as my_app also
		// becomes my.app.
		if (tableName.contains("$")) {
			String solutionName = tableName.substring(0, tableName.indexOf("$")).replace("_", ".");
			String simpleEntityName = tableName.substring(tableName.indexOf("$") + 1);
			return solutionName + "." + simpleEntityName;
		} else {
			return tableName;
		}
	}

	@Override
	public String toString() {
		return "Table [tableId=" + tableId + ", tableName=" + tableName + ", tableFieldList=" + tableFieldList + ", tableIndexList="
				+ tableIndexList + "]";
	}

}
