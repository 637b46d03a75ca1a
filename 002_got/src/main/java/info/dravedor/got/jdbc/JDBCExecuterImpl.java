/*
 * Implements the JDBC facade with Spring's JdbcTemplate, NamedParameterJdbcTemplate and
 * DataSourceTransactionManager, all built over one DataSource. Transactions are counted: only the
 * outermost begin opens one, inner commits just lower the depth, and the last commit or any
 * rollback ends it. Statements on the same thread between begin and the final commit share the
 * transaction's connection.
 */
package info.dravedor.got.jdbc;

import java.io.Closeable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;
import java.util.Objects;

import javax.sql.DataSource;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * JDBC执行器
 * 
 */
public class JDBCExecuterImpl implements JDBCExecuter {

	private DataSource dataSource;
	private JdbcTemplate jdbcTemplate;
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;
	private DataSourceTransactionManager transactionManager;
	private TransactionStatus transactionStatus;
	/**
	 * Nesting depth of beginTransaction calls; 0 means no transaction is open, and
	 * transactionStatus is set only while the depth is above 0.
	 */
	private int transactionLevel = 0;

	public JDBCExecuterImpl(Connection connection) {
		// The true flag makes SingleConnectionDataSource ignore close calls, so the connection
		// stays open across statements until close() disposes of the data source.
		this(new SingleConnectionDataSource(connection, true));
	}

	public JDBCExecuterImpl(DataSource dataSource) {
		super();
		Objects.requireNonNull(dataSource, "dataSource不允许为null。");
		this.dataSource = dataSource;
		this.jdbcTemplate = new JdbcTemplate(dataSource);
		this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
		this.transactionManager = new DataSourceTransactionManager(dataSource);
	}

	public void beginTransaction() {
		if (transactionLevel == 0) {
			DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition();
			transactionDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
			// Example: begin, begin, commit, commit opens the transaction at depth 0 and commits
			// it only on the second commit, when the depth is 1.
			this.transactionStatus = transactionManager.getTransaction(transactionDefinition);
		}
		transactionLevel++;
	}

	public void commitTransaction() {
		if (transactionLevel <= 0) {
			throw new RuntimeException("提交事务失败，事务未开启。");
		}
		if (transactionLevel == 1) {
			if (transactionStatus.isCompleted()) {
				throw new RuntimeException("提交事务失败，事务已结束。");
			}
			// The depth is reset even when the commit throws, since the transaction has ended.
			try {
				transactionManager.commit(transactionStatus);
			} finally {
				transactionLevel = 0;
				transactionStatus = null;
			}
		} else {
			// Inner commit: nothing reaches the database; the depth only drops, for example from 2
			// to 1.
			transactionLevel--;
		}
	}

	public void rollbackTransaction() {
		if (transactionLevel <= 0) {
			throw new RuntimeException("回滚事务失败，事务未开启。");
		}
		// A rollback at any depth undoes the whole transaction and resets the depth to 0, so a
		// later commit from an outer level throws because no transaction is open.
		if (!transactionStatus.isCompleted()) {
			try {
				transactionManager.rollback(transactionStatus);
			} finally {
				transactionLevel = 0;
				transactionStatus = null;
			}
		} else {
			throw new RuntimeException("回滚事务失败，事务已结束。");
		}
	}

	@Override
	public <T> T query(String sql, Object[] args, ResultSetExtractor<T> rse) throws DataAccessException {
		return jdbcTemplate.query(sql, rse, args);
	}

	@Override
	public <T> T query(String sql, ResultSetExtractor<T> rse) throws DataAccessException {
		return jdbcTemplate.query(sql, rse);
	}

	@Override
	public <T> T query(String sql, Map<String, ?> paramMap, ResultSetExtractor<T> rse) throws DataAccessException {
		return namedParameterJdbcTemplate.query(sql, paramMap, rse);
	}

	@Override
	public void execute(String sql) {
		jdbcTemplate.execute(sql);
	}

	@Override
	public void execute(String sql, Object[] params) {
		execute(sql, params, new PreparedStatementCallback<Boolean>() {
			@Override
			public Boolean doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException {
				return ps.execute();
			}
		});
	}

	@Override
	public <T> T execute(String sql, Object[] params, PreparedStatementCallback<T> action) {
		return jdbcTemplate.execute(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				// Params bind to the ? placeholders in array order; JDBC indexes start at 1, so
				// params[0] goes to index 1, and an empty array binds nothing.
				Objects.requireNonNull(params, "params must not be null");
				PreparedStatement prepareStatement = con.prepareStatement(sql);
				for (int i = 0; i < params.length; i++) {
					prepareStatement.setObject(i + 1, params[i]);
				}
				return prepareStatement;
			}
		}, action);
	}

	@Override
	public void execute(String sql, Map<String, Object> params) {
		execute(sql, params, new PreparedStatementCallback<Boolean>() {
			@Override
			public Boolean doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException {
				return ps.execute();
			}
		});
	}

	@Override
	public <T> T execute(String sql, Map<String, Object> params, PreparedStatementCallback<T> action) {
		// The cast only widens the map type for NamedParameterJdbcTemplate, which fills :name
		// placeholders from the map keys.
		return namedParameterJdbcTemplate.execute(sql, (Map<String, ?>) params, action);
	}

	@Override
	public String getCatalog() {
		Connection connection = null;
		try {
			// Borrows a connection just to read its catalog and returns it in finally; an error
			// while closing is ignored so the catalog still comes back.
			connection = dataSource.getConnection();
			return connection.getCatalog();
		} catch (SQLException e) {
			throw new RuntimeException("获取数据库目录失败", e);
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	public void close() {
		// Data sources that are neither Closeable nor DisposableBean are left as they are, and any
		// exception while closing is swallowed.
		try {
			if (dataSource instanceof Closeable) {
				((Closeable) dataSource).close();
			} else if (dataSource instanceof DisposableBean) {
				((DisposableBean) dataSource).destroy();
			}
		} catch (Exception e) {
		}
	}
}
