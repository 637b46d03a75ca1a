package client.dravedor.designer.got.node.menuitem;

import client.dravedor.designer.got.node.Entity;

/**
 * Menu item node; it adds nothing to Entity.
 */
public class MenuItem extends Entity {
}
