/*
 * Inner node for a menu item reference, with drag rules that match Menu. A Menu or MenuItem
 * dropped on it becomes a MenuRefMenu or MenuRefMenuItem whose property names the source; any
 * other source is copied and stamped with the current layer. New nodes use "parent" as the insert
 * base. After a drop, it reruns property-modified handling and makes its name unique.
 */
package client.dravedor.designer.got.node.menu;

import client.dravedor.designer.got.node.Inner;
import client.dravedor.designer.got.node.NodeFactory;
import client.dravedor.designer.got.node.NodeGOT;
import client.dravedor.designer.toolsgot.GOTXMLHelper;

import dravedor.designer.services.LayerService;
import dravedor.erp.framework.core.ObjectContainer;

import info.dravedor.got.tool.GOTHelp;

import org.dom4j.Element;
import org.eclipse.swt.events.MouseEvent;

public class MenuRefMenuItem extends Inner {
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
		// Returns "parent", unlike Menu and MenuSub, which return "self".
		return "parent";
	}
	
	@Override
	public void doAfterDragDroped(){
		// Passes the element that GOTHelp.getPPAttElement returns for Name and MenuItem to the
		// property-modified hook, and then has Inner make this element's name unique.
		doAfterPropertyModified(GOTHelp.getPPAttElement(xml, "Name", "MenuItem"));
		super.setInnerUniqueName(xml);
	}
	
	@Override
	public String moveType(Element srcItem,MouseEvent event){	
		// Only MenuSub and MenuSeperator sources get "switch"; anything else, including another
		// MenuRefMenuItem, gets "false".
		if(srcItem.getName().equals("MenuSub")||srcItem.getName().equals("MenuSeperator")){
			return "switch";
		}
		return "false";
	}
}
