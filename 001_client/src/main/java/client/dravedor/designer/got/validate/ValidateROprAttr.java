/*
 * Validation operation whose validate uses a new ResolverValidatorAttrMatch on each call.
 */
package client.dravedor.designer.got.validate;

public class ValidateROprAttr extends ValidateROpr{
	public ValidateROprAttr(UIComponent ui,String url){
		super(ui, url);
	}
	@Override
	public IValidator getValidator(){
		return new ResolverValidatorAttrMatch();
	}	
}
