/*
 * Declares nestable transaction control: begin, then commit or roll back.
 */
package info.dravedor.got.jdbc;

public interface JDBCTransaction {

	/**
	 * 开启事务<br>
	 * 嵌套调用时，只会开启一次
	 */
	public void beginTransaction();

	/**
	 * 提交事务
	 */
	public void commitTransaction();

	/**
	 * 回滚事务
	 */
	public void rollbackTransaction();

}
