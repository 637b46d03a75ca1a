package dravedor.designer.services;

import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.gotmodel.gotnode.GOTManager;

/**
 * Stand-in for the designer backend's GOT service: sync plus a group's element name reads that
 * group's entities from the model folder again.
 */
public class GOTService {

	private void reload(String type) {
		ObjectContainer.getInstance(GOTManager.class).reload(type);
	}

	public void syncDataDictionary() {
		reload(null);
	}

	public void syncTables() {
		reload("Table");
	}

	public void syncDataTypes() {
		reload("DataType");
	}

	public void syncEnums() {
		reload("Enum");
	}

	public void syncForms() {
		reload("Form");
	}

	public void syncMenus() {
		reload("Menu");
	}

	public void syncMenuItems() {
		reload("MenuItem");
	}

	public void syncMaps() {
		reload("Map");
	}

	public void syncQueries() {
		reload("Query");
	}

	public void syncReports() {
		reload("Report");
	}

	public void syncClasses() {
		reload("Class");
	}
}
