package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one form data source.
 */
public class FormDataSource extends Inner {
}
