/*
 * Contract for validators, which take an element and a URL and return a list of results.
 */
package client.dravedor.designer.got.validate;

import java.util.List;

import org.dom4j.Element;

public interface IValidator {
	List<Object> validateResolver(Element item,String eURL);
}
