package client.dravedor.designer.got.validate;

import client.dravedor.designer.resolvergot.ResolverNodeFactory;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Reports an item whose properties do not start in the order its resolver node defines.
 */
public class ResolverValidatorSequence extends ResolverValidator {
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> validateResolver(Element item, String eURL) {
		List<Element> nList = ResolverNodeFactory.getRNodeByItem(item).getProperties();
		List<Element> pEns = item.selectNodes("Properties/Property");
		List<Object> result = new ArrayList<Object>();
		// Having fewer properties than the resolver defines is reported on its own, without
		// comparing order, and gives the same message as a wrong order.
		if (pEns.size() < nList.size() || !isSequenceMatch(pEns, nList)) {
			result.add(eURL + "/Properties:Property的顺序与解析器定义不一致");
		}
		return result;
	}
}
