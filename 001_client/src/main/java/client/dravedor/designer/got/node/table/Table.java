package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Entity;

/**
 * Table node; it adds nothing to Entity.
 */
public class Table extends Entity {
}
