/*
 * Holds one static model-service handle, fetched from ObjectContainer when the class loads.
 */
package info.dravedor.got.ui;

import dravedor.designer.got.GOTManager;
import dravedor.erp.framework.core.ObjectContainer;

public class LoadXmlCore {

	// 设计器后台的模型服务
	public static GOTManager gotServices = ObjectContainer.getInstance(GOTManager.class);
}
