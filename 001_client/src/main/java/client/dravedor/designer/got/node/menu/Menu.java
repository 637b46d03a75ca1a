/*
 * Menu entity node that decides how dragged elements are moved into it or created under it, and
 * validates the menu. Dropping a Menu or a MenuItem creates a reference node, MenuRefMenu or
 * MenuRefMenuItem, whose Menu or MenuItem property is set to the source's name. Any other source
 * is copied and stamped with the current layer. The menu named MainMenu has extra rules: it
 * rejects MenuItem drops, allows only MenuRefMenu and Properties children, rejects repeated Menu
 * property values, and cannot be deleted.
 */
package client.dravedor.designer.got.node.menu;

import client.dravedor.designer.got.node.Entity;
import client.dravedor.designer.got.node.NodeFactory;
import client.dravedor.designer.got.node.NodeGOT;
import client.dravedor.designer.toolsgot.GOTXMLHelper;
import client.dravedor.designer.toolsgot.Macros;

import dravedor.designer.services.LayerService;
import dravedor.erp.framework.core.ObjectContainer;

import java.util.Arrays;
import java.util.List;

import org.dom4j.Element;
import org.eclipse.swt.events.MouseEvent;



@SuppressWarnings({ "unused", "unchecked" })
public class Menu extends Entity {
	@Override
	public Boolean isSibling(Element srcItem){
		// Two detached root Menu elements count as siblings. Otherwise, the source counts as a
		// sibling when its parent serialises to the same XML text as this element; this is a text
		// comparison, not an identity check.
		if(srcItem.getParent()==null&&xml.getParent()==null&&srcItem.getName().equals("Menu")&&xml.getName().equals("Menu")){
			return true;
		}
		else if(srcItem.getParent()!=null&&srcItem.getParent().asXML().equals(xml.asXML())){
			return true;
		}
		return false;	
	}
	
	@Override
	public String validateAccpDragMove(Element srcItem,MouseEvent event){		
		// Only a Menu dragged onto a Menu gets "true"; every other pair gets "down".
		if(!srcItem.getName().equals("Menu")||!xml.getName().equals("Menu")) return "down";
		return "true";
	}

	@Override
	public NodeGOT getAccpDragNewNode(Element src){
		// The reference node is built through the inherited doAccpDragNew, and then its property
		// is pointed at the source by name.
		if(src.getName().equals("Menu")){
			NodeGOT node=super.doAccpDragNew("MenuRefMenu", "");
			doAccpDragNewAfter(src, node.xml);
			return node;
		}else if(src.getName().equals("MenuItem")){
			NodeGOT node=super.doAccpDragNew("MenuRefMenuItem", "");
			doAccpDragNewAfter(src, node.xml);
			return node;
		}else{
			// The source is copied and not changed; only the copy gets createdLayer and
			// modifiedLayer set to the layer that LayerService reports as current.
			String lay=ObjectContainer.getInstance(LayerService.class).getCurrentLayer();
			Element srcXML=src.createCopy();
			srcXML.addAttribute("createdLayer", lay);
			srcXML.addAttribute("modifiedLayer", lay);
			return NodeFactory.getNode(srcXML);
		}
	}
	
	@Override
	public String validateAccpDragNew(Element srcItem){
		// The MainMenu check reads the name attribute, so a Menu without a name throws here.
		if(srcItem.getName().equals("MenuItem")&&isMainMenu()){
			return "MenuItem节点不允许被拖放到主菜单";
		}else{
			return "true";
		}
	}
	private Boolean isMainMenu(){
		if(this.xml.attributeValue("name").equals("MainMenu")) return true;
		else return false;
	}
	
	private void doAccpDragNewAfter(Element src,Element node){
		String fieldName=src.attributeValue("name");
		// For any node name other than these two, the node is left unchanged.
		if(node.getName().equals("MenuRefMenu")){
			GOTXMLHelper.setProperty(node, "Menu", fieldName, true);
		}else if(node.getName().equals("MenuRefMenuItem")){
			GOTXMLHelper.setProperty(node, "MenuItem", fieldName, true);
		}
	}
	
	@Override
	public String getAccpDragNewInsertBase() {
		return "self";
	}
	
	@Override
	public String moveType(Element srcItem,MouseEvent event){
		// Returns "append" only for the four child kinds whose owning entity is this exact
		// element, compared by reference; the same kinds dragged from another menu get "false".
		if((srcItem.getName().equals("MenuRefMenuItem")||srcItem.getName().equals("MenuSub")||srcItem.getName().equals("MenuSeperator")||srcItem.getName().equals("MenuRefMenu"))
				&&(NodeGOT.getEntity(srcItem)==this.xml)){
				return "append";
		}
		return "false";
	}	
	
	@Override
	protected String validateOther(){
		if(this.xml.attributeValue("name").equals("MainMenu")){
			List<Element> elements=this.xml.elements();
			for(Element elem:elements){
				// Only MainMenu is checked, and the first child that is neither MenuRefMenu nor
				// Properties fails the check.
				if(!elem.getName().equals("MenuRefMenu")&&!elem.getName().equals("Properties")){
					return "false:MainMenu内不允许存在非MenuRefMenu节点";
				}
			}
		}
		return "true"; 
	}
	@Override
	protected String validateProperties(Element nodeBeValidated){
		// The duplicate scan below runs only for MainMenu and only when the inherited validation
		// has passed.
		String validateResultFromSuper=super.validateProperties(nodeBeValidated);
		if(this.xml.attributeValue("name").equals("MainMenu")){
			if(!validateResultFromSuper.equals(Macros.INFO_TRUE)){
				return validateResultFromSuper;
			}else{
				String menuPros="";
				String xpath=".//Property/Name";
				List<Element> eles=this.xml.selectNodes(xpath);
				for(Element elem:eles){
					// Every Menu property found adds its value as one line.
					if(elem.getText().equals("Menu")){
						menuPros+=elem.getParent().elementText("Value")+"\n";
					}
				}
				// A trailing empty entry is dropped by split. For example, Menu values B, A, B
				// give "B\nA\nB\n", which becomes [B, A, B] and then sorts to [A, B, B]; the
				// adjacent B, B fails the check. With no Menu properties, the array is [""] and
				// the loop never runs.
				String[] arr=menuPros.split("\n");
				Arrays.sort(arr);
		        for (int i=0;i<arr.length-1;i++){
		            if (arr[i].equals(arr[i+1])){ 
		        	return "false:MainMenu不允许存在相同引用的MenuRefMenu节点";
		            }
		        }
		        // No duplicates, so the inherited result stands.
		        return validateResultFromSuper;
			}
		}else{
			return validateResultFromSuper;
		}
	}
	@Override
	public String validateDelete(){
		String result=super.validateDelete();
		// The MainMenu refusal replaces only a passing result; an inherited failure is returned
		// unchanged.
		if(result.equals(Macros.INFO_TRUE)){
			if(this.xml.attributeValue("name").equals("MainMenu")){
				result=Macros.INFO_FALSE+":当前节点不允许被删除";
			}
		}
		return result;
	}
}
