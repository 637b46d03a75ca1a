package dravedor.erp.gotmodel.form.load;

import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.gotmodel.gotnode.GOTManager;

/**
 * Stand-in for the ERP platform's form authority: it grants nothing (allNone) when the model holds
 * no MenuItem of that id; md5 is the MD5 of the ids.
 */
public class FormObjectAuthority {

	public boolean allNone;
	public String md5;

	public FormObjectAuthority(String menuItemId, String userGroupId, String userId) {
		allNone = ObjectContainer.getInstance(GOTManager.class).getEntity(menuItemId) == null;
		md5 = FormObjectStandard.md5(menuItemId + "." + userGroupId + "." + userId);
	}
}
