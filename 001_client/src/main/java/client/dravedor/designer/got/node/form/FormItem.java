package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one form item.
 */
public class FormItem extends Inner {
}
