/*
 * Serializable description of one table index: its table, its id and name, whether it is primary
 * or unique, and its field names in order. Fields are added one at a time through addIndexField
 * and read back as a read-only view.
 */
package info.dravedor.got;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TableIndex implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 模板节点ID
	 */
	private String tableId;

	/**
	 * 模板节点名称
	 */
	private String tableName;

	/**
	 * 索引节点ID
	 */
	private String indexId;

	/**
	 * 索引名称
	 */
	private String indexName;

	/**
	 * 是否主键索引
	 */
	private boolean primarykey;

	/**
	 * 是否唯一索引
	 */
	private boolean unique;

	/**
	 * 索引项字段名，按顺序
	 */
	private List<String> indexFields = new ArrayList<String>();

	/**
	 * tableId and tableName have setters but no getters; they are read only by toString.
	 */
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public String getIndexName() {
		return indexName;
	}

	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	public boolean isPrimarykey() {
		return primarykey;
	}

	public void setPrimarykey(boolean primarykey) {
		this.primarykey = primarykey;
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	/**
	 * 增加索引项字段
	 * 
	 * @param fieldName
	 */
	public void addIndexField(String fieldName) {
		// Call order sets the field order of the index; duplicate and null names are kept as
		// given.
		this.indexFields.add(fieldName);
	}

	public List<String> getIndexFields() {
		// The view reflects later additions but throws UnsupportedOperationException on any
		// change, so callers must use addIndexField.
		return Collections.unmodifiableList(this.indexFields);
	}

	@Override
	public String toString() {
		return "TableIndex [tableId=" + tableId + ", tableName=" + tableName + ", indexId=" + indexId + ", indexName=" + indexName + ", primarykey=" + primarykey
				+ ", unique=" + unique + ", indexFields=" + indexFields + "]";
	}

}
