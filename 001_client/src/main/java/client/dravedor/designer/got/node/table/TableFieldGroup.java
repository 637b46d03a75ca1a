package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Inner;

/**
 * Field group; no behaviour beyond Inner.
 */
public class TableFieldGroup extends Inner {
}
