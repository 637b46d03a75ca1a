/*
 * Enum helpers for a field element: one checks its type attribute, the other serialises its
 * inherited enum choices with fastjson.
 */
package client.dravedor.designer.toolsgot;

import com.alibaba.fastjson.JSON;

import dravedor.erp.gotmodel.clientcache.EnumSourceHelper;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

// 枚举字段的辅助方法
public class GOTHelper {

	// 字段类型为Enum时，其Default是一个枚举值
	public static boolean isEnumDefault(Element item) {
		return "Enum".equals(item.attributeValue("type"));
	}

	// 字段所继承枚举的每一项，以含value与label的JSON字符串表示
	public static List<String> getDataSourceByTableField(Element item) {
		List<String> items = new ArrayList<String>();
		for (Object choice : EnumSourceHelper.getDataSourceByTableField(item)) {
			// Each choice is serialised on its own, so the list keeps the source order. An empty
			// source gives an empty list.
			items.add(JSON.toJSONString(choice));
		}
		return items;
	}
}
