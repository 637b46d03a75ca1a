package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for query joins.
 */
public class QueryJoins extends Branch {
}
