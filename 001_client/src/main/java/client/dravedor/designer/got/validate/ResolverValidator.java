/*
 * Reusable checks that compare a node's properties or attributes with reference items by their
 * Name children, verify the order of the audit fields and require refentityid on filled FieldGroup
 * and Component properties. Boolean checks return true when no counterpart exists, and string
 * checks return an empty string on success.
 */
package client.dravedor.designer.got.validate;

import info.dravedor.got.tool.GOTHelp;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class ResolverValidator  implements IValidator{
	public List<Object> validateResolver(Element item,String eURL){
		return null;
	}
	/**
	 * False for the six audit fields or when an rpItem has the same Name, so "Code" checked
	 * against "Id" and "Code" gives false.
	 */
	public Boolean matchPropertyRedundant(Element p,List<Element> rpItems){
		String pName = p.elementText("Name");
		if(pName.equals("CreatedDate")||pName.equals("CreatedTime")
				||pName.equals("CreatedBy")||pName.equals("ModifiedDate")
				||pName.equals("ModifiedTime")||pName.equals("ModifiedBy")){
			return false;
		}
		Iterator<Element> iterator = rpItems.iterator();
		while (iterator.hasNext()) {
			Element rpItem = iterator.next();
			if(pName.equals(rpItem.elementText("Name"))){
				return false;
			}
		}
		return true;
	}
	/**
	 * Same test for an attribute name, without the audit-field exemption.
	 */
	public Boolean matchAttrRedundant(Attribute att,List<Element> rpItems){
		for (Element rpItem : rpItems) {
			if(att.getName().equals(rpItem.elementText("Name"))){
				return false;
			}
		}
		return true;
	}
	/**
	 * True when no attribute in attList is named like rpItem's Name.
	 */
	public Boolean matchAttrLack(Element rpItem,List<Attribute> attList){
		for (Attribute att : attList) {			
			if(att.getName().equals(rpItem.elementText("Name"))){				
				return false;
			}
		}
		return true;
	}
	/**
	 * True when no pList element shares rp's Name, and an empty pList gives true.
	 */
	public Boolean matchPropertyLack(Element rp,List<Element> pList){
		for (Element item : pList) {			
			if(item.elementText("Name").equals(rp.elementText("Name"))){
				return false;
			}
		}
		return true;
	}
	// the last six properties must be the audit fields in this order
	public String matchDTB(Element item) {
		
		List<Element> pList = item.element("Properties").elements("Property");
		// Reads backwards from the last property; with fewer than six properties the first
		// missing audit field is reported.
		int k = pList.size() - 1;
		String result = "";
		// Names are expected from the last property backwards, so a list ending ModifiedDate,
		// ModifiedBy fails at the second step with 期望ModifiedTime非ModifiedDate.
		String[] rs = {"ModifiedBy","ModifiedTime","ModifiedDate","CreatedBy","CreatedTime","CreatedDate"};
		for (int i = 0; i < rs.length; i++) {
			if (k < 0) {
				result = "DTB错误:缺少" + rs[i];
				break;
			}
			Element eItem = pList.get(k);
			if(!eItem.elementText("Name").equals(rs[i])){
				result = "DTB错误:期望" + rs[i] + "非" + eItem.elementText("Name");
				break;
			}
			k--;
		}
		return result;
	}
	public String matchATTRFieldGroup(Element item){
		// Only the first FieldGroup entry and the first Component entry count, and a Component
		// failure overwrites the FieldGroup message.
		List<Element> fg = GOTHelp.getPPAttElementList(item, "Name", "FieldGroup");
		List<Element> c = GOTHelp.getPPAttElementList(item, "Name", "Component");
		String result = "";
		if(fg.size()>0){
			
			String fgv = fg.get(0).elementText("Value");
			// The unbraced if runs the attribute check only for a non-empty Value.
			if(!"".equals(fgv))
			if(fg.get(0).attribute("refentityid")==null){
				result = "/Properties/Property/FieldGroup:没有@refentityid或者@refinnerid";
			}
		}
		if(c.size()>0){
			String cv = c.get(0).elementText("Value");
			if(!"".equals(cv))
			if(c.get(0).attribute("refentityid")==null){
				result = "/Properties/Property/Component:没有@refentityid或者@refinnerid";
			}
		}
		return result;
	}
	/**
	 * Compares Names position by position over nList's length, so pEns needs at least that many
	 * elements, and an empty nList gives true.
	 */
	protected Boolean isSequenceMatch(List<Element> pEns, List<Element> nList) {
		int ps = nList.size();
		Boolean flag = true;
		for (int i = 0; i < ps; i++) {
			if(!pEns.get(i).elementText("Name").equals(nList.get(i).elementText("Name"))){
				flag = false;
				break;
			}				
		}
		return flag;
	}
	// walks up to the nearest ancestor carrying a version attribute
	protected Element getEntity(Element item){	
		Element _item = item;	
		if(item.attribute("version")!=null){
			return _item;
		}			
		// If no ancestor has version, the loop ends at the root, which is returned.
		while(item.getParent()!=null){
			item = item.getParent();
			if(item.attribute("version")!=null){
				break;
			}				
		}
		return item;
	}
}
