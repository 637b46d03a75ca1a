package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Branch;

/**
 * Field container; no behaviour beyond Branch.
 */
public class TableFields extends Branch {
}
