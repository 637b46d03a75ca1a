/*
 * Extends IDragController with a second hook that takes the same source element and node
 * arguments.
 */
package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.NodeGOT;

import org.dom4j.Element;

public interface IFormItemDragController extends IDragController {
	public void doAccpDragNewAfterForFormDataSourceFieldGroup(Element src, NodeGOT node);
}
