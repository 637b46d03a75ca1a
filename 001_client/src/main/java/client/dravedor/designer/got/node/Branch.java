/*
 * NodeGOT subtype whose allowDcEnter always answers the literal string "false".
 */
package client.dravedor.designer.got.node;

// 分枝
public class Branch extends NodeGOT {
	public String allowDcEnter(){
		return "false";
	}
	
}
