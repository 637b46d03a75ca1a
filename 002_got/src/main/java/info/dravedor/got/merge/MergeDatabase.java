package info.dravedor.got.merge;

/**
 * 合并数据库
 * 
 */
public interface MergeDatabase {

}
