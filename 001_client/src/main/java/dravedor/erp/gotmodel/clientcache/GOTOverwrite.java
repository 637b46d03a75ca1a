/*
 * Looks up the current DataType, Enum or Table entity element with a given id through the
 * GotXmlDto singleton, one method per entity type.
 */
package dravedor.erp.gotmodel.clientcache;

import info.dravedor.got.model.GotXmlDto;

import org.dom4j.Element;

public class GOTOverwrite {
	public static Element getDataType(String id) {
		return GotXmlDto.getInstance().currentEntityByTypeAndId("DataType", id);
	}

	public static Element getEnum(String id) {
		return GotXmlDto.getInstance().currentEntityByTypeAndId("Enum", id);
	}

	public static Element getTable(String id) {
		return GotXmlDto.getInstance().currentEntityByTypeAndId("Table", id);
	}

}
