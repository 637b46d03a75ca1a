/*
 * Inner subclass that adds nothing; all of its behaviour is inherited.
 */
package client.dravedor.designer.got.node.datatype;

import client.dravedor.designer.got.node.Inner;

public class DataTypeRelationItem extends Inner {
}
