package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Inner;

/**
 * Table field; no behaviour beyond Inner.
 */
public class TableField extends Inner {
}
