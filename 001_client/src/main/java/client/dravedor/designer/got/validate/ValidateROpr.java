/*
 * validate passes the element and the stored URL to the validator from getValidator, which
 * subclasses override. validateEnd sets color to 0xFF0000 once, then clears _ui so that repeat
 * calls do nothing.
 */
package client.dravedor.designer.got.validate;

import java.util.List;

import org.dom4j.Element;

public class ValidateROpr {
	public ValidateROpr(UIComponent ui,String url){
		_url = url;
		_ui = ui;
	}
	public UIComponent _ui;
	public String _url;	
	public List<Object> validate(Element item){
		IValidator validator = getValidator();
		return validator.validateResolver(item,_url);
	}	
	public IValidator getValidator(){
		return null;
	}
	public void validateEnd(){
		if(_ui!=null){
			_ui.setStyle("color", "0xFF0000");
			_ui  = null;
		}	
	}
}
