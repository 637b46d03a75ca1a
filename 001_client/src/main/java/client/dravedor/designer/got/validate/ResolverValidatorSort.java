package client.dravedor.designer.got.validate;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Reports an item whose last six properties are not the audit fields in order.
 */
public class ResolverValidatorSort extends ResolverValidator {
	@Override
	public List<Object> validateResolver(Element item, String eURL) {
		List<Object> result = new ArrayList<Object>();
		// An empty string means the audit fields are in place. Any other text is reported under
		// /Properties.
		String dtb = matchDTB(item);
		if (!dtb.equals("")) {
			result.add(eURL + "/Properties:" + dtb);
		}
		return result;
	}
}
