/*
 * Inner node type with no behaviour beyond its superclass.
 */
package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Inner;

public class TableRelationItem extends Inner {
	
}
