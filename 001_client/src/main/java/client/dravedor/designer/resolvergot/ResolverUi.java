/*
 * Holds one static resolver element shared by all callers. init fetches the schema text from the
 * resolver service and shows an alert if the text starts with the failure flag; otherwise it
 * parses the text into the element that getResolver returns.
 */
package client.dravedor.designer.resolvergot;

import client.dravedor.designer.toolsgot.GOTXMLHelper;
import client.dravedor.designer.toolsgot.Macros;

import dravedor.designer.services.ResolverService;
import dravedor.erp.framework.core.ObjectContainer;

import info.dravedor.got.util.GOTMessageDialog;

import org.dom4j.Element;

public class ResolverUi {

	//用户创建的解析器
	private static Element _resolver = null;

	public static Element getResolver(){
		return _resolver;
	}
	
	/**
	 * Building any instance clears the shared element, so getResolver returns null until init
	 * succeeds again.
	 */
	public ResolverUi(){
		_resolver = null;
	}
	
	//从服务端读取解析器定义，返回以false开头时视为失败
	public static void init(){
		ResolverService resolverService = ObjectContainer.getInstance(ResolverService.class);
		String xmlString = resolverService.getSchemas();
		// Any response whose first five characters read false counts as failure, and the
		// previously loaded element is left in place.
		if (xmlString.substring(0, 5).equals(Macros.INFO_FALSE)) {
			GOTMessageDialog.alert("解析器调用失败");
		} else {
			_resolver = GOTXMLHelper.createElementByXMLString(xmlString);
		}
		
	}
	

	
	 
}
