/*
 * Base tree node for the designer. Every hook answers a drag, move, edit, delete or validate
 * question with a permissive or neutral Macros string, and subclasses override only the hooks they
 * need. Nodes for dragged items are built as plain elements, either a copy or a new element with a
 * Properties child. Each is stamped with the current layer from LayerService and wrapped through
 * NodeFactory, so the returned node already has the subclass that matches its element name.
 * validate chains validateProperties and validateOther.
 */
package client.dravedor.designer.got.node;

import client.dravedor.designer.toolsgot.Macros;

import dravedor.designer.services.LayerService;
import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.gotmodel.core.EntityType;
import dravedor.erp.gotmodel.gotnode.GOTManager;
import dravedor.erp.gotmodel.gotnode.GOT_Entity;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.eclipse.swt.events.MouseEvent;

// 设计器树节点的基类，包装一个 xml 元素；子类覆盖拖放与校验规则
public class NodeGOT {
	/**
	 * NodeFactory assigns this right after construction, so it is null only inside a constructor.
	 */
	public Element xml;

	// 元素本身或最近的带 version 属性的祖先，即所在实体；没有时返回 null
	public static Element getEntity(Element item) {
		for (Element element = item; element != null; element = element.getParent()) {
			// An element is recognised as an entity only by having a version attribute. For
			// example, an element under <Table version='1'> resolves to that Table.
			if (element.attribute("version") != null) {
				return element;
			}
		}
		return null;
	}

	public String allowPropertyEdit(String ppName) {
		return Macros.INFO_TRUE;
	}

	public Boolean isSibling(Element srcItem) {
		return false;
	}

	public String validateAccpDragMove(Element srcItem, MouseEvent event) {
		return Macros.INFO_TRUE;
	}

	// 拖入的元素复制一份，并标记为当前层创建和修改
	public NodeGOT getAccpDragNewNode(Element src) {
		// createCopy gives a detached deep copy, so the dragged source stays unchanged in its own
		// tree. Only the copy gets the layer attributes.
		return NodeFactory.getNode(stampLayer(src.createCopy()));
	}

	// 新建一个以 nodeName 命名、带 type 属性（非空时）的节点
	protected NodeGOT doAccpDragNew(String nodeName, String type) {
		Element element = DocumentHelper.createElement(nodeName);
		element.addAttribute("name", nodeName);
		if (type != null && !type.equals("")) {
			element.addAttribute("type", type);
		}
		element.addElement("Properties");
		return NodeFactory.getNode(stampLayer(element));
	}

	private static Element stampLayer(Element element) {
		// Both layer attributes get the same current layer, and addAttribute replaces any value
		// already there.
		String lay = ObjectContainer.getInstance(LayerService.class).getCurrentLayer();
		element.addAttribute("createdLayer", lay);
		element.addAttribute("modifiedLayer", lay);
		return element;
	}

	public String validateAccpDragNew(Element srcItem) {
		return Macros.INFO_TRUE;
	}

	// "self" 插入到本节点内，"parent" 插入到父节点内
	public String getAccpDragNewInsertBase() {
		return "self";
	}

	public String moveType(Element srcItem, MouseEvent event) {
		return Macros.INFO_FALSE;
	}

	protected String validateOther() {
		return Macros.INFO_TRUE;
	}

	protected String validateProperties(Element nodeBeValidated) {
		return Macros.INFO_TRUE;
	}

	// 先校验属性再校验其他规则，返回第一个失败的结果
	public String validate() {
		String result = validateProperties(xml);
		if (!result.equals(Macros.INFO_TRUE)) {
			return result;
		}
		return validateOther();
	}

	public String validateDelete() {
		return Macros.INFO_TRUE;
	}

	public void doAfterDragDroped() {
	}

	public void doAfterPropertyModified(Element property, String... strings) {
	}

	// 属性的候选值：模型中以 pName 为类型的实体名称
	public List<String> getPropertyItemEditorArray(String pName, String baseId, Element baseXML) {
		List<String> names = new ArrayList<String>();
		// An unknown pName matches no EntityType constant and yields an empty list.
		for (EntityType type : EntityType.values()) {
			if (type.name().equals(pName)) {
				for (GOT_Entity entity : ObjectContainer.getInstance(GOTManager.class).getEntitys(type)) {
					names.add(entity.getName());
				}
			}
		}
		return names;
	}
}
