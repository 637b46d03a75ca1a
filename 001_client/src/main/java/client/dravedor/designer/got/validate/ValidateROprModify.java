/*
 * Picks ResolverValidatorModify, created fresh for each validate call, as the validator.
 */
package client.dravedor.designer.got.validate;

public class ValidateROprModify extends ValidateROpr{
	public ValidateROprModify(UIComponent ui,String url){
		super(ui, url);
	}
	@Override
	public IValidator getValidator(){
		return new ResolverValidatorModify();
	}
}
