package dravedor.erp.gotmodel.form.load;

/**
 * Stand-in for the ERP platform's user settings of a form: md5 is the MD5 of its three ids.
 */
public class FormObjectUserSet {

	public String md5;

	public FormObjectUserSet(String formId, String menuItemId, String userId) {
		md5 = FormObjectStandard.md5(formId + "." + menuItemId + "." + userId);
	}
}
