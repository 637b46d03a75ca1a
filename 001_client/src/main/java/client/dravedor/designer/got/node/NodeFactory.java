/*
 * Maps a dom4j element to a NodeGOT subclass by comparing the element name with NodeReflection's
 * field names. It then binds the element to a new instance of that subclass.
 */
package client.dravedor.designer.got.node;

import java.lang.reflect.Field;

import org.dom4j.Element;

// 按元素名创建对应的树节点
public class NodeFactory {
	// 节点类取自 NodeReflection 中与元素名相同（忽略大小写和下划线）的字段类型；未知元素为 NodeGOT
	public static NodeGOT getNode(Element element) {
		Class<?> type = NodeGOT.class;
		for (Field field : NodeReflection.class.getDeclaredFields()) {
			// There is no break, so if several fields match, the last one iterated decides. For
			// example, a field named Table_Field matches the element name TableField.
			if (field.getName().replace("_", "").equalsIgnoreCase(element.getName())) {
				type = field.getType();
			}
		}
		try {
			// The chosen class needs a public no-argument constructor, and any reflection failure
			// is rethrown as an IllegalStateException.
			NodeGOT node = (NodeGOT) type.getDeclaredConstructor().newInstance();
			node.xml = element;
			return node;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
