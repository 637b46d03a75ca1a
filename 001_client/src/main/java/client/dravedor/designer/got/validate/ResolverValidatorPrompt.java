package client.dravedor.designer.got.validate;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Reports a FieldGroup or Component value that refers to nothing.
 */
public class ResolverValidatorPrompt extends ResolverValidator {
	@Override
	public List<Object> validateResolver(Element item, String eURL) {
		List<Object> result = new ArrayList<Object>();
		// An empty message means the reference resolves. Any other text is appended right after
		// eURL with no separator.
		String message = matchATTRFieldGroup(item);
		if (!message.equals("")) {
			result.add(eURL + message);
		}
		return result;
	}
}
