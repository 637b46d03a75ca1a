/*
 * Branch node type adding no behaviour of its own.
 */
package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Branch;

public class TableFieldGroups extends Branch {
	
}
