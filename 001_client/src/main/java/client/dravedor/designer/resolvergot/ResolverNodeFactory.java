/*
 * Caches one ResolverNode per pair of element name and type attribute in a static map, so repeated
 * requests for the same pair return the same shared instance.
 */
package client.dravedor.designer.resolvergot;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Element;

/**
 * Resolve工厂，利用工厂方法来管理ResolverNode，避免重复创建
 *
 */

public class ResolverNodeFactory {

	
	//避免重复创建 每次创建前都需判断下
	//对象缓存
	private static Map<String, ResolverNode> rNodeMap =new HashMap<String, ResolverNode>();
	
	public static ResolverNode getRNodeByItem(Element aNode){
		String aNodeName = aNode.getName();
		String resolverType =aNode.attributeValue("type");
		//按 节点名 + type 属性 区分Resolver
		return getRNode(aNodeName,resolverType);		
	}
	public static ResolverNode getRNode(String aNodeName,String resolverType){
		// The key joins name and type with an underscore; an element with no type attribute gives
		// a key ending in _null.
		if (rNodeMap.get(aNodeName+"_"+resolverType)==null){
			rNodeMap.put(aNodeName+"_"+resolverType,new ResolverNode(aNodeName,resolverType));
		}
		return rNodeMap.get(aNodeName+"_"+resolverType);
	}
	
	
}
