/*
 * String constants naming the top-level designer node types; being static and non-final, each can
 * be reassigned at run time.
 */
package client.dravedor.designer.got.node;

public class NodeType {
    public static String ENUM = "Enum";
	public static String DATATYPE="DataType";
	public static String TABLE="Table";
	public static String FORM="Form";
	public static String MENUITEM="MenuItem";
	public static String MENU="Menu";
	public static String MAP="Map";
	public static String QUERY="Query";
	public static String REPORT="Report";
}
