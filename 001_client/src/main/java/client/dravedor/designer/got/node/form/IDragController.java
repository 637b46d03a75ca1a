/*
 * Declares one hook that takes a dragged source element and the node created from it.
 */
package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.NodeGOT;

import org.dom4j.Element;

public interface IDragController {
	public void doAccpDragNewAfter(Element src, NodeGOT node);
}
