package client.dravedor.designer.got.node.map;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for map fields.
 */
public class MapFields extends Branch {
}
