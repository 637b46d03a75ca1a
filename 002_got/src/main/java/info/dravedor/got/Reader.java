package info.dravedor.got;

import java.util.Collection;

/**
 * 数据结构读取器
 * 
 */
public interface Reader {

	/**
	 * 读取表结构
	 * 
	 * @return Collection<Table>
	 */
	public Collection<Table> readerTables();

	/**
	 * 读指定表名的表结构
	 * 
	 * @return Table
	 */
	public Table readerTable(String tableName);

	/**
	 * 读取指定名称字段
	 * 
	 * @return TableField
	 */
	public TableField readerColumn(String tableName, String columnName);

	/**
	 * 读取索引
	 * 
	 * @return TableIndex
	 */
	public TableIndex readerIndex(String tableName, String indexName);

	/**
	 * 是否存在表
	 * 
	 * @param tableName
	 * @return boolean
	 */
	public boolean exitTable(String tableName);

	/**
	 * 是否存在字段
	 * 
	 * @param column
	 * @return boolean
	 */
	public boolean exitColumn(TableField column);

	/**
	 * 是否存在数组子项字段
	 * 
	 * @param column
	 * @return boolean
	 */
	public boolean exitColumn(TableField.ArrayItem column);

	/**
	 * 是否存在索引
	 * 
	 * @param index
	 * @return boolean
	 */
	public boolean exitIndex(TableIndex index);

}
