package client.dravedor.designer.got.node.query;

import client.dravedor.designer.got.node.Entity;

/**
 * Query node; it adds nothing to Entity.
 */
public class Query extends Entity {
}
