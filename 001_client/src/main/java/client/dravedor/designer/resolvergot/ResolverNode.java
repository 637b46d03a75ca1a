/*
 * Gives the resolver entries for one node name and type pair. Nothing is cached: each call reads
 * the resolver element again and walks its Node children, so the result follows whatever resolver
 * is current.
 */
package client.dravedor.designer.resolvergot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.dom4j.Element;

/**
 * 一个节点名与type的解析器定义：解析器中name、type属性相符的Node下的Attribute与Property项，各有Name。
 * 每次读取当前的ResolverUi.getResolver()，没有定义时为空。
 */
public class ResolverNode {

	private String name;
	/**
	 * The type may be null. Objects.equals then matches only Node elements that have no type
	 * attribute.
	 */
	private String type;

	public ResolverNode(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public List<Element> getAttributes() {
		return getItems("Attribute");
	}

	public List<Element> getProperties() {
		return getItems("Property");
	}

	@SuppressWarnings("unchecked")
	private List<Element> getItems(String itemName) {
		Element resolver = ResolverUi.getResolver();
		if (resolver != null) {
			for (Element node : (List<Element>) resolver.elements("Node")) {
				// The first Node whose name and type both match wins, and its children with the
				// given element name are returned.
				if (name.equals(node.attributeValue("name")) && Objects.equals(type, node.attributeValue("type"))) {
					return node.elements(itemName);
				}
			}
		}
		// With no resolver or no matching Node, the caller gets a fresh empty list, so loops over
		// the result need no null check.
		return new ArrayList<Element>();
	}
}
