/*
 * Runs JDBCExecuterImpl against an in-memory H2 database: statements with positional and named
 * parameters, queries through a ResultSetExtractor, and nested transactions.
 */
package info.dravedor.got.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.transaction.TransactionException;

class JDBCExecuterImplTest {

	private JDBCExecuterImpl executer;
	private final JdbcDataSource dataSource = new JdbcDataSource();

	/**
	 * Reads the first column of the first row. For a count query that is the row count; for the id
	 * queries below it is the matching id.
	 */
	private final ResultSetExtractor<Integer> count = rs -> {
		rs.next();
		return rs.getInt(1);
	};

	@BeforeEach
	void open() {
		// DB_CLOSE_DELAY=-1 keeps the database alive after its last connection closes, which is
		// why close drops the table before the next test creates it again.
		dataSource.setURL("jdbc:h2:mem:got;DB_CLOSE_DELAY=-1");
		executer = new JDBCExecuterImpl(dataSource);
		executer.execute("create table demo(id int, name varchar(20))");
	}

	@AfterEach
	void close() {
		executer.execute("drop table demo");
		executer.close();
	}

	private int rows() {
		return executer.query("select count(*) from demo", count);
	}

	@Test
	void executesAndQueriesWithParameters() {
		executer.execute("insert into demo values(?, ?)", new Object[] { 1, "a" });
		executer.execute("insert into demo values(:id, :name)", new java.util.HashMap<String, Object>() {
			{
				put("id", 2);
				put("name", "b");
			}
		});
		assertEquals(2, executer.query("select id from demo where name = ?", new Object[] { "b" }, count));
		assertEquals(1, executer.query("select id from demo where name = :name", Collections.singletonMap("name", "a"), count));
		// H2 keeps the database name got in upper case, so the catalog reads GOT.
		assertEquals("GOT", executer.getCatalog());
	}

	@Test
	void nestsCommitsAndRollsBack() throws Exception {
		executer.beginTransaction();
		executer.beginTransaction();
		executer.execute("insert into demo values(?, ?)", new Object[] { 1, "a" });
		// The inner commit does not persist the insert: the outer rollback removes it, which
		// leaves 0 rows.
		executer.commitTransaction();
		executer.rollbackTransaction();
		assertEquals(0, rows());

		executer.beginTransaction();
		executer.beginTransaction();
		executer.execute("insert into demo values(?, ?)", new Object[] { 1, "a" });
		executer.commitTransaction();
		executer.commitTransaction();
		assertEquals(1, rows());

		assertThrows(RuntimeException.class, executer::commitTransaction);
		assertThrows(RuntimeException.class, executer::rollbackTransaction);

		executer.beginTransaction();
		// Closes the connection that Spring hands out for this data source while the transaction
		// is open, so the commit fails. A new transaction can still begin afterwards, and its
		// rollback leaves the one earlier row.
		DataSourceUtils.getConnection(dataSource).close();
		assertThrows(TransactionException.class, executer::commitTransaction);
		executer.beginTransaction();
		executer.execute("insert into demo values(?, ?)", new Object[] { 2, "b" });
		executer.rollbackTransaction();
		assertEquals(1, rows());
	}
}
