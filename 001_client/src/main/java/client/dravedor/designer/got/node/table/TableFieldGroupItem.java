package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Inner;

/**
 * Field group item; no behaviour beyond Inner.
 */
public class TableFieldGroupItem extends Inner {
}
