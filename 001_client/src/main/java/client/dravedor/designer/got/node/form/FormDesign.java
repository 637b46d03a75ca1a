package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for a form design.
 */
public class FormDesign extends Branch {
}
