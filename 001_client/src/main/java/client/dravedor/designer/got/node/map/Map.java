package client.dravedor.designer.got.node.map;

import client.dravedor.designer.got.node.Entity;

/**
 * Map node; it adds nothing to Entity.
 */
public class Map extends Entity {
}
