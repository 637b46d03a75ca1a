package info.dravedor.got.merge;

/**
 * 合并数据库实现
 * 
 */
public class MergeDatabaseImpl implements MergeDatabase {

}
