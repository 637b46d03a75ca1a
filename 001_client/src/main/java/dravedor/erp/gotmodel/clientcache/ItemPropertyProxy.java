/*
 * Builds a map of property maps for one form. It covers each FormItem element at any depth under
 * the form, plus the form's FormDesign child, and reads each one through PropertyHelper.
 */
package dravedor.erp.gotmodel.clientcache;

import dravedor.designer.got.GOTManager;
import dravedor.erp.framework.core.ObjectContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

public class ItemPropertyProxy {

	public static Map<String, Map<String, Object>> getFormItemProperties(
			String formId) {
		Element form = ObjectContainer
				.getInstance(GOTManager.class).getEntity(formId);
		String entityid = form.attributeValue("id");
		String innerid = null;
		List<?> list = form.selectNodes(".//FormItem");
		Map<String, Map<String, Object>> mapRet = new HashMap<String, Map<String, Object>>();
		for (Object o : list) {
			if (o instanceof Element) {
				Element node = (Element) o;
				Map<String, Object> propertiesObject = PropertyHelper
						.getPropertiesObject(node);
				String itemId = node.attributeValue("id");
				innerid = itemId;
				// Keys join the form's id and the item id with an underscore; for example, form F
				// and item name give F_name. An item with a repeated id overwrites the earlier
				// one.
				mapRet.put(entityid + "_" + innerid, propertiesObject);
			}
		}

		Element formDesign = form.element("FormDesign");
		Map<String, Object> childNodeProperties = PropertyHelper
				.getPropertiesObject(formDesign);
		innerid = "FormDesign";
		// FormDesign is stored last under the fixed inner id FormDesign, so it replaces any
		// FormItem whose id is FormDesign.
		mapRet.put(entityid + "_" + innerid, childNodeProperties);

		return mapRet;

	}

}
