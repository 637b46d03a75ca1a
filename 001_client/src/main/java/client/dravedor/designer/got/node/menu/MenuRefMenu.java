package client.dravedor.designer.got.node.menu;

import client.dravedor.designer.got.node.Inner;

/**
 * Menu reference to a Menu; no behaviour beyond Inner.
 */
public class MenuRefMenu extends Inner {
}
