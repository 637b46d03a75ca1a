/*
 * Shared singleton that fetches an entity by id from the model service and checks its element
 * name.
 */
package info.dravedor.got.model;

import info.dravedor.got.ui.LoadXmlCore;

import org.dom4j.Element;

// 已加载的模型实体
public class GotXmlDto {

	private static GotXmlDto instance = new GotXmlDto();

	public static GotXmlDto getInstance() {
		return instance;
	}

	// 类型与id都相符的实体元素，没有时返回null
	public Element currentEntityByTypeAndId(String type, String id) {
		Element entity = LoadXmlCore.gotServices.getEntity(id);
		// A hit with a different element name counts as a miss. For example, type Table with an id
		// that belongs to a Form yields null.
		return entity != null && entity.getName().equals(type) ? entity : null;
	}
}
