/*
 * ValidateROpr variant that supplies a new ResolverValidatorPrompt to each validate call.
 */
package client.dravedor.designer.got.validate;

public class ValidateROprPrompt extends ValidateROpr{
	public ValidateROprPrompt(UIComponent ui,String url){
		super(ui, url);
	}
	@Override
	public IValidator getValidator(){
		return new ResolverValidatorPrompt();
	}
	
}
