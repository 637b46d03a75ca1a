package dravedor.designer.got;

import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.gotmodel.gotnode.GOT_Entity;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Stand-in for the designer backend's model manager: the platform's model store (got.model),
 * each entity parsed to its root element.
 */
public class GOTManager {

	public Element getEntity(String id) {
		GOT_Entity entity = ObjectContainer.getInstance(dravedor.erp.gotmodel.gotnode.GOTManager.class).getEntity(id);
		if (entity == null) {
			return null;
		}
		try {
			return DocumentHelper.parseText(entity.getEntityXml()).getRootElement();
		} catch (DocumentException e) {
			throw new IllegalStateException(String.format("解析实体【%s】错误", id), e);
		}
	}
}
