package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for query fields.
 */
public class QueryFields extends Branch {
}
