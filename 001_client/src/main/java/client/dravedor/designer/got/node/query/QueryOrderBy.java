package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for a query order by.
 */
public class QueryOrderBy extends Branch {
}
