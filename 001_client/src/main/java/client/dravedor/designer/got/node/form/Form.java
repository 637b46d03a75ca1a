package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.Entity;

/**
 * Form node; it adds nothing to Entity.
 */
public class Form extends Entity {
}
