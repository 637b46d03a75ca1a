/*
 * Inner node that marks its Field property as not editable and hands every other property name to
 * Inner.
 */
package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.Inner;
import client.dravedor.designer.toolsgot.Macros;

public class FormDataSourceField extends Inner {
	@Override
	public String allowPropertyEdit(String ppName){		
		if(ppName.equals("Field")){
			return Macros.INFO_FALSE;
		}else{
			return super.allowPropertyEdit(ppName);
		}		
	}
}
