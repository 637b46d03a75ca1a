/*
 * Checks an item's Property elements against the Property entries its resolver node defines. It
 * runs two passes over the same lists: first for item properties the resolver does not define,
 * then for resolver properties the item lacks. Each message is keyed by the Name child's text.
 */
package client.dravedor.designer.got.validate;

import client.dravedor.designer.resolvergot.ResolverNodeFactory;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Reports the item's properties that its resolver node does not define, and those it lacks.
 */
public class ResolverValidatorModify extends ResolverValidator {
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> validateResolver(Element item, String eURL) {
		List<Element> rpItems = ResolverNodeFactory.getRNodeByItem(item).getProperties();
		// The XPath is relative, so only Property elements directly under the item's own
		// Properties child are compared.
		List<Element> pList = item.selectNodes("Properties/Property");
		List<Object> result = new ArrayList<Object>();
		for (Element p : pList) {
			if (matchPropertyRedundant(p, rpItems)) {
				// The message names the property by its Name child. With eURL "/T" and Name Label,
				// it starts "/T/Properties/Property/Label:".
				result.add(eURL + "/Properties/Property/" + p.elementText("Name") + ":多余的Property");
			}
		}
		for (Element rp : rpItems) {
			if (matchPropertyLack(rp, pList)) {
				result.add(eURL + "/Properties/Property/" + rp.elementText("Name") + ":缺少Property");
			}
		}
		return result;
	}
}
