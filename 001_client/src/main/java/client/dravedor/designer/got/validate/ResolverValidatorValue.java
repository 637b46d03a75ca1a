/*
 * For each Property the resolver node defines, looks up the item's property of the same name and
 * reports it when the property exists but has no Value child.
 */
package client.dravedor.designer.got.validate;

import client.dravedor.designer.resolvergot.ResolverNodeFactory;

import info.dravedor.got.utils.GOTPropertyUtils;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Reports a property defined by the item's resolver node that carries no Value.
 */
public class ResolverValidatorValue extends ResolverValidator {
	@Override
	public List<Object> validateResolver(Element item, String eURL) {
		List<Object> result = new ArrayList<Object>();
		for (Element rp : ResolverNodeFactory.getRNodeByItem(item).getProperties()) {
			String name = rp.elementText("Name");
			Element p = GOTPropertyUtils.getProperty(item, name);
			// A property the item does not have at all is not reported here. Only an existing one
			// without a Value element is.
			if (p != null && p.element("Value") == null) {
				result.add(eURL + "/Properties/Property/" + name + ":缺少Value");
			}
		}
		return result;
	}
}
