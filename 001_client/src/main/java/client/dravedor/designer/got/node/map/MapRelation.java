package client.dravedor.designer.got.node.map;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one map relation.
 */
public class MapRelation extends Inner {
}
