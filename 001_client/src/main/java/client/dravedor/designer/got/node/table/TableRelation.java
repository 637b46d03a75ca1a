/*
 * Adds the name attribute of the relation element's grandparent to the Table property's choice
 * list, and every other property gets the inherited list unchanged.
 */
package client.dravedor.designer.got.node.table;

import client.dravedor.designer.got.node.Inner;

import java.util.List;

import org.dom4j.Element;

public class TableRelation extends Inner {

	/*
	 * The "Table" choices also include the table owning this relation.
	 */
	@Override
	public List<String> getPropertyItemEditorArray(String pName, String baseId, Element baseXML) {
		if (pName.equals("Table")) {
			List<String> _array = super.getPropertyItemEditorArray(pName, baseId, baseXML);
			// xml must sit two levels below the element whose name is added.
			_array.add(xml.getParent().getParent().attributeValue("name"));
			return _array;
		}
		return super.getPropertyItemEditorArray(pName, baseId, baseXML);
	}

}
