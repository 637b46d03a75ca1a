package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one query group by item.
 */
public class QueryGroupByItem extends Inner {
}
