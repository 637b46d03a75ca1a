package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Inner;

/**
 * Index; no behaviour beyond Inner.
 */
public class TableIndex extends Inner {
}
