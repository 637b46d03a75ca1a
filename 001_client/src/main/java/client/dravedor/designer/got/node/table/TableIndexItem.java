package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Inner;

/**
 * Index item; no behaviour beyond Inner.
 */
public class TableIndexItem extends Inner {
}
