/*
 * Names the context-menu actions as string constants; the fields are static but not final, so any
 * code can reassign them.
 */
package client.dravedor.designer;

public class ResovlerContextMenuValue {
	public static  String NEWWINDOW="NewWindow";	
	public static  String SHOWXML="ShowXML";	
	public static  String ADD="New";	
	public static  String DUPLICATE="Duplicate";	
	public static  String SAVE="Save";	
	public static  String SYNC="Sync";	
	public static  String RESTORE="Restore";	
	public static  String DELETE="Delete";
}
