/*
 * Shared base for top-level nodes: validateDelete answers Macros.INFO_FALSE, allowDcEnter answers
 * "false", and sync calls the remote GOTService by element name.
 */
package client.dravedor.designer.got.node;

import client.dravedor.designer.remote.RemoteService;
import client.dravedor.designer.toolsgot.Macros;

import org.dom4j.Element;

// 顶级节点都通用的方法
public class Outer extends NodeGOT{
	
	// 所有作为顶级节点的都不可以删除
	public String validateDelete(){
		return Macros.INFO_FALSE;
	}
	
	public String allowDcEnter() {
		return "false";
	}
	
	// 调用后台 GOTService 的 "sync"+节点名 方法
	public static  void sync(Element input){	
		// An element named Tables yields remote method syncTables; a null input throws
		// NullPointerException at getName.
		RemoteService.callBackWithoutArg("","dravedor.designer.services.GOTService","sync"+input.getName(),"String");
	}
}
