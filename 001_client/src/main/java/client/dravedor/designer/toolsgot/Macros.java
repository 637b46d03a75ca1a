/*
 * Collects message strings as static fields. Each user-facing string is passed through ML.convert,
 * which returns it unchanged. The status flags true, false and Error are left as raw text because
 * other code compares responses against them.
 */
package client.dravedor.designer.toolsgot;

/**
 * 用于存放全局的message
 * 
 *  所有可能返回给用户的message都要到这里来
 */

public class Macros {
	
	//Unlawful value of property to modify
	public static String ERROR_VALUE_UNLAWFUL = ML.convert("值非法");
	
	public static String WARNING_DATA_INVALID = ML.convert("数据已失效");
	
	public static String WARNING_NODE_UNSELECTED = ML.convert("请选中节点再进行操作");
	
	public static String ERROR_VALUE_NONUNIQUE = ML.convert("重名验证未通过");
	
	//该专用语 用来通知用户 他修改的值不在备选列表中
	public static String ERROR_VALUE_VALUENOTINLIST = ML.convert("值不在列表中");
	
	public static String INFO_VALUE_MODIFIEDSUCCESS = ML.convert("修改成功");
	
	public static String INFO_VALUE_NOTCHANGED = ML.convert("值未改变");  
	
	//即本地编辑未保存到服务器的错误信息
	public static String WARNING_DATA_UNSAVED = ML.convert("数据未保存");
	
	public static String WARNING_VERSION_ZERO = ML.convert("未能提交：当前版本为0");
	
	public static String WARNING_PROPERTIES_INVALID = ML.convert("属性值存在错误");
	
	public static String ERROR_PROPERTIES_NULL = ML.convert("不能为空");
	
	public static String ERROR_DRAG_COMPONENT = ML.convert("不允许拖入Component类型的节点");
	
	//返回给各方的错误信息标志，不应跟随语言而变，所以不进行翻译
	public static String INFO_TRUE = "true";
		
	/**
	 * ResolverUi.init compares the first five characters of a server response with this value to
	 * detect a failed call.
	 */
	public static String INFO_FALSE = "false";
	
	public static String INFO_ERROR = "Error";
	
	/**
	 * These are results of an operation and refusals to edit a node, whether it is locked, locked
	 * by a lower layer, or in a binary layer.
	 */
	public static String INFO_OPR_SUCCESS = ML.convert("操作成功");
	public static String INFO_OPR_FAIL = ML.convert("操作失败");
	public static String INFO_OPR_NOT_ALLOW = ML.convert("该节点不允许被编辑");
	public static String INFO_OPR_LAYERLOCK_NOT_ALLOW = ML.convert("该节点已被下层锁定 不能编辑");
	public static String INFO_OPR_LAYERBINARAY_NOT_ALLOW = ML.convert("该层为二进制层 不允许编辑");
}
