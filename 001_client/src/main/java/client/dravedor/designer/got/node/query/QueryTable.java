package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one query table.
 */
public class QueryTable extends Inner {
}
