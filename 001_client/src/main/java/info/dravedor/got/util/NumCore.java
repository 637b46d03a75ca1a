/*
 * Returns sequential id strings, starting at "1", from one static counter.
 */
package info.dravedor.got.util;

/**
 * 生成数值唯一自增字段
 */
public class NumCore {
    public static int id = 0;

    public static String getId(){
        id++;
        return String.valueOf(id);
    }
}
