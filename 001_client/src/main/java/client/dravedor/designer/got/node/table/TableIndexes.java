/*
 * Branch node type that relies entirely on inherited behaviour.
 */
package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Branch;

public class TableIndexes extends Branch {
}
