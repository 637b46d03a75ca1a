package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one query order by item.
 */
public class QueryOrderByItem extends Inner {
}
