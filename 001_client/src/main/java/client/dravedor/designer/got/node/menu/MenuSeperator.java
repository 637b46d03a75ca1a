package client.dravedor.designer.got.node.menu;

import client.dravedor.designer.got.node.Inner;

/**
 * Menu separator; no behaviour beyond Inner.
 */
public class MenuSeperator extends Inner {
}
