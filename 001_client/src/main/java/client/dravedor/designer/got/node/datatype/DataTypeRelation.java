package client.dravedor.designer.got.node.datatype;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for a data type relation.
 */
public class DataTypeRelation extends Branch {
}
