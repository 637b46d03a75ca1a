/*
 * ValidateROpr variant whose getValidator returns a new ResolverValidatorSort each time.
 */
package client.dravedor.designer.got.validate;

public class ValidateROprSort extends ValidateROpr{
	public ValidateROprSort(UIComponent ui,String url){
		super(ui, url);
	}
	@Override
	public IValidator getValidator(){
		return new ResolverValidatorSort();
	}
	
}
