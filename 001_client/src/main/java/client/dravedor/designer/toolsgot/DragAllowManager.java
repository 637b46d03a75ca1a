package client.dravedor.designer.toolsgot;

import org.dom4j.Element;

//用来专门判断是否允许拖放
//dragsource 和 dragtarget 都能读取到它
//dragsource在拖放stop之时写入   主要用于控制  pattern模式下  一切改变都不应该 发生在Pattern中的结点上 而应该发生在它的下一级上
//dragtarget在drop时，由此进行判断  而由appstate不足以判断

public class DragAllowManager {
	/**
	 * Shared static slot written by the drag source and read by the drop target; it stays set
	 * until overwritten.
	 */
	public static Element dragSourceItem=null;
}
