/*
 * Two static, non-final string constants naming the layer kinds.
 */
package client.dravedor.designer.clientsession;

public class LayerType {
	public static String PACKAGE="Package";
	public static String SOURCE="Source";
}
