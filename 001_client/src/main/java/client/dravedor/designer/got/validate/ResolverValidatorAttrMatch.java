/*
 * Checks an item's XML attributes against the Attribute entries that its resolver node defines,
 * matched by each entry's Name. It runs two passes and adds one message per hit: first for
 * attributes the resolver lacks, then for resolver entries the item lacks.
 */
package client.dravedor.designer.got.validate;

import client.dravedor.designer.resolvergot.ResolverNodeFactory;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Element;

/**
 * Reports the item's attributes that its resolver node does not define, and those it lacks.
 */
public class ResolverValidatorAttrMatch extends ResolverValidator {
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> validateResolver(Element item, String eURL) {
		List<Element> rpItems = ResolverNodeFactory.getRNodeByItem(item).getAttributes();
		List<Attribute> attList = item.attributes();
		List<Object> result = new ArrayList<Object>();
		for (Attribute att : attList) {
			if (matchAttrRedundant(att, rpItems)) {
				// With eURL "/T" and attribute foo, the message starts "/T/@foo:".
				result.add(eURL + "/@" + att.getName() + ":多余的属性");
			}
		}
		for (Element rpItem : rpItems) {
			if (matchAttrLack(rpItem, attList)) {
				result.add(eURL + "/@" + rpItem.elementText("Name") + ":缺少属性");
			}
		}
		return result;
	}
}
