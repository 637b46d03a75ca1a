package dravedor.erp.gotmodel.form.load;

/**
 * Stand-in for the ERP platform's prefetched form commands: it holds the form id.
 */
public class FormPrefetchCommandResult {

	public String formId;

	public FormPrefetchCommandResult(String formId) {
		this.formId = formId;
	}
}
