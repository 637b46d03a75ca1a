/*
 * Passes message text through unchanged; no translation is applied.
 */
package client.dravedor.designer.toolsgot;

public class ML {

	public static String convert(String s){
		return s;//原样返回，不做翻译
	}
}
