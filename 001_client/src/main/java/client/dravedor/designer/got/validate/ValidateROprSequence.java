/*
 * Validation operation backed by a fresh ResolverValidatorSequence on every validate call.
 */
package client.dravedor.designer.got.validate;

public class ValidateROprSequence extends ValidateROpr{
	public ValidateROprSequence(UIComponent ui,String url){
		super(ui, url);
	}
	@Override
	public IValidator getValidator(){
		return new ResolverValidatorSequence();
	}
}
