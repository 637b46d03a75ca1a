/*
 * Describes one column of a table: the owning table's id and name, the column's id, name,
 * GOTDataType, default value, length, precision, scale, nullability and auto-increment flag, plus
 * a list of ArrayItem entries for sub-items of Component fields. ArrayItem is an inner class, so
 * each item is bound to the TableField that created it and reaches it through getTableField.
 * getDBFieldName and getGOTFieldName convert dotted field names to and from the $-joined database
 * form, getDBTableName does the same for the owning table's name, and clone copies a field and its
 * items by serialization.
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

public class TableField implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Non-static inner class: an ArrayItem can only be created through a TableField instance, and
	 * serializing it also serializes that enclosing field.
	 */
	public class ArrayItem implements Serializable {

		private String itemId;

		/**
		 * 字段名，一般为简名，命名规则：要求以字母开头 命名规范：字段命名应该能明确表达字段含义 支持英文、数字、常见符号的组合使用
		 */
		private String itemName;

		/**
		 * 字段类型，枚举形式。这里要匹配GOT闭环框架的值。
		 */
		private GOTDataType dataType;

		/**
		 * 字段默认值
		 */
		private String defaultValue;

		/**
		 * 字符串最大长度
		 */
		private int max_length;

		/**
		 * 浮点精度
		 */
		private int precision;

		/**
		 * 浮点标度
		 */
		private int scale;

		public String getItemId() {
			return itemId;
		}

		public void setItemId(String itemId) {
			this.itemId = itemId;
		}

		public String getItemName() {
			return itemName;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public GOTDataType getDataType() {
			return dataType;
		}

		public void setDataType(GOTDataType dataType) {
			this.dataType = dataType;
		}

		public String getDefaultValue() {
			return defaultValue;
		}

		public void setDefaultValue(String defaultValue) {
			this.defaultValue = defaultValue;
		}

		public int getMax_length() {
			return max_length;
		}

		public void setMax_length(int max_length) {
			this.max_length = max_length;
		}

		public int getPrecision() {
			return precision;
		}

		public void setPrecision(int precision) {
			this.precision = precision;
		}

		public int getScale() {
			return scale;
		}

		public void setScale(int scale) {
			this.scale = scale;
		}

		/**
		 * Returns the field this item was created through, which need not be the field whose list
		 * holds it, since addArrayItem accepts any item.
		 */
		public TableField getTableField() {
			return TableField.this;
		}

		/**
		 * Because the enclosing TableField is written along with the item, the returned copy is
		 * attached to a fresh copy of that field, not to this one.
		 */
		@Override
		public ArrayItem clone() {
			try {
				ByteArrayOutputStream bros = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(bros);
				oos.writeObject(this);
				ByteArrayInputStream bais = new ByteArrayInputStream(bros.toByteArray());
				ObjectInputStream ois = new ObjectInputStream(bais);
				return (ArrayItem) ois.readObject();
			} catch (Exception e) {
				throw new RuntimeException(String.format("克隆TableField失败：%s", this));
			}
		}

		@Override
		public String toString() {
			return "ArrayItem [itemId=" + itemId + ", itemName=" + itemName + ", dataType=" + dataType + ", defaultValue=" + defaultValue
					+ ", max_length=" + max_length + ", precision=" + precision + ", scale=" + scale + "]";
		}

	}

	/**
	 * 模板节点ID
	 */
	private String tableId;

	/**
	 * 模板节点名称
	 */
	private String tableName;

	/**
	 * 字段节点ID
	 */
	private String fieldId;

	/**
	 * 字段名，一般为简名，命名规则：要求以字母开头 命名规范：字段命名应该能明确表达列含义 支持英文、数字、常见符号的组合使用
	 */
	private String fieldName;

	/**
	 * 字段类型，枚举形式。这里要匹配GOT闭环框架的值。
	 */
	private GOTDataType dataType;

	/**
	 * 字段默认值
	 */
	private String defaultValue;

	/**
	 * 字符串最大长度
	 */
	private int max_length;

	/**
	 * 浮点精度
	 */
	private int precision;

	/**
	 * 浮点标度
	 */
	private int scale;

	/**
	 * 是否允许为空
	 */
	private boolean allowNull = false;

	/**
	 * 是否自增长
	 */
	private boolean autoIncrement = false;

	/**
	 * 数组组件信息
	 */
	private List<ArrayItem> arrayItems = new ArrayList<ArrayItem>();

	/**
	 * 返回字段所在模板节点Id
	 * 
	 * @return String 模板节点Id
	 */
	public String getTableId() {
		return tableId;
	}

	/**
	 * 设置字段所在模板节点Id
	 * 
	 * @param tableId
	 */
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	/**
	 * 返回字段所在模板节点名称
	 * 
	 * @return String 模板节点名称
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * 设置字段所在模板节点名称
	 * 
	 * @param tableName
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * 返回字段节点Id
	 * 
	 * @return String 字段节点Id
	 */
	public String getFieldId() {
		return fieldId;
	}

	/**
	 * 设置字段节点Id
	 * 
	 * @param fieldId
	 */
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	/**
	 * 获取字段名称
	 * 
	 * @return String 字段名称
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * 返回数据库的字段名称：命名空间中的点号替换为下划线，并以$连接字段简名。 注意：表名和字段名互不影响
	 * 
	 * @return String
	 */
	public String getDBFieldName() {
		String fieldName = getFieldName();
		// Converted only when fieldId is non-blank and the name has a dot, and fieldName must be
		// non-null. A Component field turns its whole dotted path into a prefix, so addr.home
		// gives addr_home$, while any other type splits at the last dot, so addr.home.city gives
		// addr_home$city.
		if (StringUtils.isNotBlank(fieldId) && fieldName.contains(".")) {
			// 应付GOT闭环框架递归字段的命名而实施化解：值对象属性、数组子项对字段命名的处理机制
			if (getDataType() == GOTDataType.Component) {
				return fieldName.replace(".", "_") + "$";
			} else {
				String namespace = fieldName.substring(0, fieldName.lastIndexOf("."));
				String simpleFieldName = fieldName.substring(fieldName.lastIndexOf(".") + 1);
				return namespace.replace(".", "_") + "$" + simpleFieldName;
			}
		} else {
			return fieldName;
		}
	}

	/**
	 * 返回GOT闭环框架的字段名称
	 * 
	 * @return String
	 */
	public String getGOTFieldName() {
		String fieldName = getFieldName();
		// Splits at the last $ and turns every underscore before it into a dot, so addr_home$city
		// gives addr.home.city; unlike getDBFieldName it does not look at fieldId or dataType.
		if (fieldName.contains("$")) {
			String namespace = fieldName.substring(0, fieldName.lastIndexOf("$"));
			return namespace.replace("_", ".") + "." + fieldName.substring(fieldName.lastIndexOf("$") + 1);
		} else {
			return fieldName;
		}
	}

	/**
	 * 设置字段名称
	 * 
	 * @param fieldName
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * 返回字段类型
	 * 
	 * @return GOTDataType 字段类型，枚举形式。这里要匹配GOT闭环框架的值。
	 */
	public GOTDataType getDataType() {
		return dataType;
	}

	/**
	 * 设置字段类型
	 * 
	 * @param dataType
	 */
	public void setDataType(GOTDataType dataType) {
		this.dataType = dataType;
	}

	/**
	 * 返回字段默认值
	 * 
	 * @return String 字段默认值（字符串）
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * 设置字段默认值
	 * 
	 * @param defaultValue
	 */
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * 获取字符串类型长度，如果没有该值，默认为 0
	 * 
	 * @return int 字符串最大长度
	 */
	public int getMax_length() {
		return max_length;
	}

	/**
	 * 设置字符串类型长度
	 * 
	 * @param max_length
	 */
	public void setMax_length(int max_length) {
		this.max_length = max_length;
	}

	/**
	 * 返回浮点精度
	 * 
	 * @return int 浮点精度
	 */
	public int getPrecision() {
		return precision;
	}

	/**
	 * 设置浮点精度
	 * 
	 * @param precision
	 */
	public void setPrecision(int precision) {
		this.precision = precision;
	}

	/**
	 * 返回浮点标度
	 * 
	 * @return int 浮点标度
	 */
	public int getScale() {
		return scale;
	}

	/**
	 * 设置浮点标度
	 * 
	 * @param scale
	 */
	public void setScale(int scale) {
		this.scale = scale;
	}

	/**
	 * 获取字段是否可空
	 * 
	 * @return boolean 是否可空（true为可空，false不可空）
	 */
	public boolean isAllowNull() {
		return allowNull;
	}

	/**
	 * 设置字段是否可空
	 * 
	 * @param nullable
	 */
	public void setAllowNull(boolean nullable) {
		this.allowNull = nullable;
	}

	/**
	 * 是否自增长列
	 * 
	 * @return boolean 是否为自增长
	 */
	public boolean isAutoIncrement() {
		return autoIncrement;
	}

	/**
	 * 设置自增长状态
	 * 
	 * @param autoIncrement
	 */
	public void setAutoIncrement(boolean autoIncrement) {
		this.autoIncrement = autoIncrement;
	}

	/**
	 * 增加VO定义的子属性
	 * 
	 * @param item
	 */
	public void addArrayItem(ArrayItem item) {
		// Items keep insertion order, which getFirstArrayItem and getLastArrayItem rely on;
		// duplicate ids or names are accepted, and lookups return the first.
		arrayItems.add(item);
	}

	/**
	 * 通过项名获取项信息
	 * 
	 * @param itemName
	 * @return ArrayItem
	 */
	public ArrayItem getArrayItemByName(String itemName) {
		for (ArrayItem arrayItem : arrayItems) {
			// Calls equals on each stored item's name, so every item reached must have a non-null
			// name; a null itemName argument simply matches nothing.
			if (arrayItem.getItemName().equals(itemName)) {
				return arrayItem;
			}
		}
		return null;
	}

	/**
	 * 通过项Id获取项信息
	 * 
	 * @param itemId
	 * @return ArrayItem
	 */
	public ArrayItem getArrayItemById(String itemId) {
		for (ArrayItem arrayItem : arrayItems) {
			// Same scan by id: stored items need non-null ids, and the first match wins.
			if (arrayItem.getItemId().equals(itemId)) {
				return arrayItem;
			}
		}
		return null;
	}

	/**
	 * 获取数组定义信息
	 * 
	 * @return List<ArrayItem>
	 */
	public List<ArrayItem> getArrayItems() {
		// Read-only view; new items go through addArrayItem.
		return Collections.unmodifiableList(this.arrayItems);
	}

	@Override
	public TableField clone() {
		try {
			// The serialized copy includes the arrayItems list and each item, and items created by
			// this field come back enclosed by the new copy rather than by this field.
			ByteArrayOutputStream bros = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bros);
			oos.writeObject(this);
			ByteArrayInputStream bais = new ByteArrayInputStream(bros.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(bais);
			return (TableField) ois.readObject();
		} catch (Exception e) {
			throw new RuntimeException(String.format("克隆TableField失败：%s", this));
		}
	}

	/**
	 * 值对象字段中返回指定数组子项的前一个子项，不存在时返回null
	 * 
	 * @param arrayItem
	 * @return ArrayItem
	 */
	public ArrayItem getFirstArrayItem(ArrayItem arrayItem) {
		// Only Component fields answer; for any other type, a null argument, the first item or an
		// absent item the result is null.
		if (arrayItem != null && this.getDataType() == GOTDataType.Component) {
			int index = this.arrayItems.indexOf(arrayItem);
			return index > 0 ? this.arrayItems.get(index - 1) : null;
		}
		return null;
	}

	/**
	 * 返回最后一个数组子项
	 * 
	 * @return ArrayItem
	 */
	public ArrayItem getLastArrayItem() {
		// Requires at least one item: on an empty list get(-1) throws IndexOutOfBoundsException.
		// Unlike getFirstArrayItem it ignores the data type.
		return this.arrayItems.get(this.arrayItems.size() - 1);
	}

	/**
	 * 返回数据库的表名称：命名空间中的点号替换为下划线，并以$连接表简名。
	 * 
	 * @return String
	 */
	public String getDBTableName() {
		// For tableId t1 and table name demo.entity the result is demo$entity, and a name without
		// a dot is returned unchanged.
		String tableName = getTableName();
		// Like Table, this depends on tableId, so a field maps its table name as its table does.
		if (StringUtils.isNotBlank(tableId) && tableName.contains(".")) {
			// 增加实体表命名空间的化解机制
			String solutionName = tableName.substring(0, tableName.lastIndexOf("."));
			String simpleEntityName = tableName.substring(tableName.lastIndexOf(".") + 1);
			return solutionName.replace(".", "_") + "$" + simpleEntityName;
		} else {
			return tableName;
		}
	}

	@Override
	public String toString() {
		// The table id is not part of the text, while the array items are printed through their
		// own toString.
		return "TableField [tableName=" + tableName + ", fieldId=" + fieldId + ", fieldName=" + fieldName + ", dataType=" + dataType + ", defaultValue=" + defaultValue
				+ ", max_length=" + max_length + ", precision=" + precision + ", scale=" + scale + ", allowNull=" + allowNull + ", autoIncrement=" + autoIncrement
				+ ", arrayItems=" + arrayItems + "]";
	}

}
