/*
 * Hands out one shared MergeDatabaseImpl, created when this class is initialized.
 */
package info.dravedor.got.merge;

/**
 * 合并数据库用工厂类
 * 
 */
public class MergeDatabaseFactory {

	private static MergeDatabase instance = new MergeDatabaseImpl();

	public static MergeDatabase getInstance() {
		return instance;
	}

}
