/*
 * Branch node type that adds nothing to what Branch provides.
 */
package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Branch;

public class TableRelations extends Branch {
	
}
