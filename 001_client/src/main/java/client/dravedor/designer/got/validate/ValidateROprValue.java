/*
 * Supplies a new ResolverValidatorValue as the validator for each validate call.
 */
package client.dravedor.designer.got.validate;

public class ValidateROprValue extends ValidateROpr{
	public ValidateROprValue(UIComponent ui,String url){
		super(ui, url);
	}
	@Override
	public IValidator getValidator(){
		return new ResolverValidatorValue();
	}
}
