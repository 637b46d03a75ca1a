package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for a query where.
 */
public class QueryWhere extends Branch {
}
