package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for a query group by.
 */
public class QueryGroupBy extends Branch {
}
