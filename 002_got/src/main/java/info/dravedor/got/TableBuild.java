/*
 * Builds a Table through a fluent chain: the outer builder holds the table id and name, and
 * createTableField and createTableIndex each register a nested builder in creation order and
 * return it for further setters. Both nested builders are inner classes tied to the outer instance
 * and read its id and name only when built, so those can be set before or after fields are
 * created. build() then validates and converts every field builder, then every index builder, into
 * the new Table; the first invalid one throws and no Table is returned.
 */
package info.dravedor.got;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 数据表结构构建器使用demo如下：
 * 
	TableBuild tableBuild = TableBuild.create().setTableId("tableid").setTableName("demo.entity");
	tableBuild.createTableField("name").setDataType(GOTDataType.String).setMaxLength(1024);
	tableBuild.createTableField("age").setDataType(GOTDataType.Long);
	tableBuild.createTableField("description").setDataType(GOTDataType.Clob);
	Collection<Table> tables = Arrays.asList(tableBuild.build());
 * 
 */
public class TableBuild {

	public class TableFieldBuild {

		private String tableFieldId;

		private String tableFieldName;

		private GOTDataType dataType;

		// 作用于String字符串类型
		private int maxLength;

		// 作用于Decimal浮点类型
		private int precision;

		// 作用于Decimal浮点类型
		private int scale;

		private boolean allowNull;

		// 自动增长只支持Long类型
		private boolean autoIncrement;

		private String defaultValue;

		/**
		 * Private so that field builders exist only through createTableField, which also registers
		 * them with the table.
		 */
		private TableFieldBuild() {
		}

		public TableFieldBuild setTableFieldId(String tableFieldId) {
			this.tableFieldId = tableFieldId;
			return this;
		}

		public TableFieldBuild setTableFieldName(String tableFieldName) {
			this.tableFieldName = tableFieldName;
			return this;
		}

		public TableFieldBuild setDataType(GOTDataType dataType) {
			this.dataType = dataType;
			return this;
		}

		public TableFieldBuild setMaxLength(int maxLength) {
			this.maxLength = maxLength;
			return this;
		}

		public TableFieldBuild setPrecision(int precision) {
			this.precision = precision;
			return this;
		}

		public TableFieldBuild setScale(int scale) {
			this.scale = scale;
			return this;
		}

		public TableFieldBuild setAllowNull(boolean allowNull) {
			this.allowNull = allowNull;
			return this;
		}

		public TableFieldBuild setAutoIncrement(boolean autoIncrement) {
			this.autoIncrement = autoIncrement;
			return this;
		}

		public TableFieldBuild setDefaultValue(String defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public TableBuild tableBuild() {
			return TableBuild.this;
		}

		/**
		 * Package-private and called from TableBuild.build; it copies the outer builder's current
		 * table id and name into the field, so building again after those change picks up the new
		 * values.
		 */
		TableField build() {

			TableField tableField = new TableField();

			tableField.setTableId(tableBuild().tableId);
			tableField.setTableName(tableBuild().tableName);

			tableField.setFieldId(this.tableFieldId);

			Objects.requireNonNull(tableFieldName, "字段名称不允许为空");
			tableField.setFieldName(this.tableFieldName);

			Objects.requireNonNull(dataType, String.format("字段【%s】最大长度数据类型不允许为空", this.tableFieldName));
			tableField.setDataType(this.dataType);

			// 初始化类型相关属性
			if (this.dataType == GOTDataType.String) {
				// maxLength defaults to 0, so a String field must have setMaxLength called with a
				// positive value or the build fails; other types never read maxLength.
				if (maxLength <= 0) {
					throw new IllegalArgumentException(String.format("字段【%s】不允许小于等于0", this.tableFieldName));
				}
				tableField.setMax_length(this.maxLength);
			} else if (this.dataType == GOTDataType.Decimal) {
				// precision and scale default to 0, which passes these checks; only negatives are
				// rejected, and only for Decimal fields.
				if (this.precision < 0) {
					throw new IllegalArgumentException(String.format("字段【%s】精度不允许小于0", this.tableFieldName));
				} else {
					tableField.setPrecision(this.precision);
				}
				if (this.scale < 0) {
					throw new IllegalArgumentException(String.format("字段【%s】标度不允许小于0", this.tableFieldName));
				} else {
					tableField.setScale(this.scale);
				}
			}

			tableField.setAllowNull(allowNull);

			// 是否支持自增属性
			if (this.autoIncrement) {
				if (tableField.getDataType() == GOTDataType.Long) {
					tableField.setAutoIncrement(this.autoIncrement);
				} else {
					throw new IllegalArgumentException(String.format("字段【%s】数据类型不是Long，不支持自增长", this.tableFieldName));
				}
			}

			// 初始化默认值
			tableField.setDefaultValue(this.defaultValue);
			// The default value was copied above without checks, so an unset value leaves the
			// field's default null.
			return tableField;
		}
	}

	public class TableIndexBuild {

		private String tableIndexId;

		private String indexName;

		private boolean primarykey;

		private boolean unique;

		/**
		 * Insertion-ordered set: column order follows the addIndexField calls and a repeated name
		 * is kept once, so adding a, b, a yields [a, b].
		 */
		private Set<String> indexFields = new LinkedHashSet<String>();

		private TableIndexBuild() {
		}

		public TableIndexBuild setTableIndexId(String tableIndexId) {
			this.tableIndexId = tableIndexId;
			return this;
		}

		public TableIndexBuild setIndexName(String indexName) {
			this.indexName = indexName;
			return this;
		}

		public TableIndexBuild setPrimarykey(boolean primarykey) {
			this.primarykey = primarykey;
			return this;
		}

		public TableIndexBuild setUnique(boolean unique) {
			this.unique = unique;
			return this;
		}

		/**
		 * A null field name is rejected immediately.
		 */
		public TableIndexBuild addIndexField(String fieldName) {
			Objects.requireNonNull(fieldName, "索引项字段名不允许为空");
			indexFields.add(fieldName);
			return this;
		}

		/**
		 * Private to the index builder yet callable from TableBuild.build, since an outer class
		 * may use private members of its inner classes.
		 */
		private TableIndex build() {

			TableIndex tableIndex = new TableIndex();
			tableIndex.setTableId(TableBuild.this.tableId);
			tableIndex.setTableName(TableBuild.this.tableName);

			tableIndex.setIndexId(this.tableIndexId);

			Objects.requireNonNull(indexName, "索引名称不允许为空");
			tableIndex.setIndexName(this.indexName);

			// 是否主索引字段
			tableIndex.setPrimarykey(this.primarykey);

			// 是否唯一建索引字段
			tableIndex.setUnique(this.unique);

			// 至少一个索引项字段
			if (indexFields.isEmpty()) {
				// An index must list at least one column; the names are not matched against the
				// table's fields here.
				throw new IllegalArgumentException(String.format("索引【%s】索引项不允许为空", indexName));
			} else {
				indexFields.forEach(indexField -> {
					tableIndex.addIndexField(indexField);
				});
			}
			return tableIndex;
		}

		public TableBuild tableBuild() {
			return TableBuild.this;
		}
	}

	private String tableId;

	private String tableName;

	private List<TableFieldBuild> tableFieldBuilds = new ArrayList<TableFieldBuild>();

	private List<TableIndexBuild> tableIndexBuilds = new ArrayList<TableIndexBuild>();

	private TableBuild() {
	}

	public TableBuild setTableId(String tableId) {
		this.tableId = tableId;
		return this;
	}

	public TableBuild setTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}

	/**
	 * The name is stored unchecked, so a null name fails only later when build() runs; each call
	 * adds a new builder, even for a name already used.
	 */
	public TableFieldBuild createTableField(String tableFieldName) {
		TableFieldBuild tableFieldBuild = new TableFieldBuild();
		tableFieldBuild.setTableFieldName(tableFieldName);
		tableFieldBuilds.add(tableFieldBuild);
		return tableFieldBuild;
	}

	public TableIndexBuild createTableIndex(String indexName) {
		TableIndexBuild tableIndexBuild = new TableIndexBuild();
		tableIndexBuild.setIndexName(indexName);
		tableIndexBuilds.add(tableIndexBuild);
		return tableIndexBuild;
	}

	public static TableBuild create() {
		return new TableBuild();
	}

	public Table build() {

		Table table = new Table();
		table.setTableId(this.tableId);

		// tableId may stay null, but a missing name fails here before any field or index is built.
		Objects.requireNonNull(tableName, "表名称不允许为空");
		table.setTableName(this.tableName);

		// Fields are converted before indexes, each in creation order, and the Table keeps that
		// order.
		tableFieldBuilds.forEach(tableFieldBuild -> {
			table.addTableField(tableFieldBuild.build());
		});

		tableIndexBuilds.forEach(tableIndexBuild -> {
			table.addTableIndex(tableIndexBuild.build());
		});

		return table;

	}

}
