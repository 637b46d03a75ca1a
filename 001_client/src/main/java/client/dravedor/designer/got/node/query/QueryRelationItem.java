package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one query relation item.
 */
public class QueryRelationItem extends Inner {
}
