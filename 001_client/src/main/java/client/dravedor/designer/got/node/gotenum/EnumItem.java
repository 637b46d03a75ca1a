package client.dravedor.designer.got.node.gotenum;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one enum item.
 */
public class EnumItem extends Inner {
}
