/*
 * Declares a closeable JDBC facade that adds statement execution and queries to the begin, commit
 * and rollback calls of JDBCTransaction. Statements take positional parameters as an Object array
 * or named parameters as a map, with optional Spring callbacks or result extractors to shape what
 * comes back.
 */
package info.dravedor.got.jdbc;

import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.ResultSetExtractor;

public interface JDBCExecuter extends JDBCTransaction, AutoCloseable {

	public void execute(String sql);

	public void execute(String sql, Object[] params);

	public <T> T execute(String sql, Object[] params, PreparedStatementCallback<T> action);

	public void execute(String sql, Map<String, Object> params);

	public <T> T execute(String sql, Map<String, Object> params, PreparedStatementCallback<T> action);

	public <T> T query(String sql, ResultSetExtractor<T> rse) throws DataAccessException;

	public <T> T query(String sql, Object[] args, ResultSetExtractor<T> rse) throws DataAccessException;

	public <T> T query(String sql, Map<String, ?> paramMap, ResultSetExtractor<T> rse) throws DataAccessException;

	public String getCatalog();

	/**
	 * 关闭
	 */
	@Override
	void close();
}
