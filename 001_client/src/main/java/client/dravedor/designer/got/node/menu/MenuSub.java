/*
 * Inner node for a submenu, with the same create-on-drop rules as Menu: a Menu or MenuItem becomes
 * a reference node whose property names the source, and any other source is copied and stamped
 * with the current layer. New nodes use "self" as the insert base. Moves are allowed only within
 * one entity, and the mode depends on the modifier keys held.
 */
package client.dravedor.designer.got.node.menu;

import client.dravedor.designer.got.node.Inner;
import client.dravedor.designer.got.node.NodeFactory;
import client.dravedor.designer.got.node.NodeGOT;
import client.dravedor.designer.toolsgot.GOTXMLHelper;

import dravedor.designer.services.LayerService;
import dravedor.erp.framework.core.ObjectContainer;

import org.dom4j.Element;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;

public class MenuSub extends Inner {
	@Override
	public Boolean isSibling(Element srcItem) {
		// Siblings must share a parent, matched by serialised XML text, and must have the same
		// element name; detached elements are never siblings.
		if(srcItem.getParent()!=null&&xml.getParent()!=null&&srcItem.getParent().asXML().equals(xml.getParent().asXML())&&srcItem.getName().equals(xml.getName())){
			return true;
		}
		return false;
	}

	
	@Override
	public NodeGOT getAccpDragNewNode(Element src){
		if(src.getName().equals("Menu")){
			NodeGOT node=super.doAccpDragNew("MenuRefMenu", "");
			doAccpDragNewAfter(src, node.xml);
			return node;
		}else if(src.getName().equals("MenuItem")){
			NodeGOT node=super.doAccpDragNew("MenuRefMenuItem", "");
			doAccpDragNewAfter(src, node.xml);
			return node;
		}else{
			Element srcXML=src.createCopy();
			String lay=ObjectContainer.getInstance(LayerService.class).getCurrentLayer();
			srcXML.addAttribute("createdLayer", lay);
			srcXML.addAttribute("modifiedLayer", lay);
			return NodeFactory.getNode(srcXML);
		}
	}
	
	@Override
	public String validateAccpDragNew(Element srcItem){
		if(srcItem.getName().equals("Menu")){
			
		}
		// Every source is accepted.
		return "true";
	}
	
	
	private void doAccpDragNewAfter(Element src,Element node){
		String fieldName=src.attributeValue("name");
		if(node.getName().equals("MenuRefMenu")){
			GOTXMLHelper.setProperty(node, "Menu", fieldName, true);
		}else if(node.getName().equals("MenuRefMenuItem")){
			GOTXMLHelper.setProperty(node, "MenuItem", fieldName, true);
		}
	}
	
	@Override
	public String getAccpDragNewInsertBase(){
		return "self";
	}
	
	
	@Override
	public String moveType(Element srcItem,MouseEvent event){
		// A source owned by a different entity, compared by reference, can never be moved here.
		if(NodeGOT.getEntity(srcItem)!=NodeGOT.getEntity(xml)) return "false";
		if(srcItem.getName().equals("MenuRefMenuItem")||srcItem.getName().equals("MenuSeperator")){
			// The stateMask check uses ==, so Shift must be the only modifier held. For example,
			// dragging a MenuRefMenuItem with Shift gives "switch", and dragging it with no key
			// gives "append".
			if(event.stateMask==SWT.SHIFT) return "switch";
			return "append";
		}
		// A MenuSub source is appended only when Ctrl is the only modifier held; without it, the
		// result is "false".
		if(srcItem.getName().equals("MenuSub")&&event.stateMask==SWT.CTRL) return "append";
		return "false";
	}
}
