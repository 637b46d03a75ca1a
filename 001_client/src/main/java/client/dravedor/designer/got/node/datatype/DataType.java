package client.dravedor.designer.got.node.datatype;

import client.dravedor.designer.got.node.Entity;

/**
 * Data type node; it adds nothing to Entity.
 */
public class DataType extends Entity {
}
