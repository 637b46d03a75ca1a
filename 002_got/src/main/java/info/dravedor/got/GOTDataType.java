package info.dravedor.got;

/**
 * 对应GOT闭环框架的字段类型
 * 
 */
public enum GOTDataType {

	/**
	 * 字符串
	 */
	String,

	/**
	 * 长整型
	 */
	Long,

	/**
	 * 浮点
	 */
	Decimal,

	/**
	 * 日期
	 */
	Date,

	/**
	 * 时间
	 */
	Time,

	/**
	 * 日期时间
	 */
	DateTime,

	/**
	 * 布尔
	 */
	Boolean,

	/**
	 * 枚举
	 */
	Enum,

	/**
	 * 大二进制
	 */
	Blob,

	/**
	 * 大字符串
	 */
	Clob,

	/**
	 * 值对象
	 */
	Component;

	/**
	 * Default value as text: "" for String; "0" for Long, Decimal, Boolean and Enum; null for
	 * every other type, including Date, Time, Blob and Component.
	 */
	public String getDefalutValue() {

		if (this == String) {
			return "";
		}
		if (this == Long) {
			return "0";
		}
		if (this == Decimal) {
			return "0";
		}
		if (this == Boolean) {
			return "0";
		}
		if (this == Enum) {
			return "0";
		}
		return null;
	}

}
