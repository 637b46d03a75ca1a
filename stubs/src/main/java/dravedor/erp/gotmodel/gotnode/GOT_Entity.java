package dravedor.erp.gotmodel.gotnode;

/**
 * Stand-in for the ERP platform's stored entity: its type, id, name and XML text.
 */
public class GOT_Entity {

	final String type;
	final String id;
	private final String name;
	private final String entityXml;

	GOT_Entity(String type, String id, String name, String entityXml) {
		this.type = type;
		this.id = id;
		this.name = name;
		this.entityXml = entityXml;
	}

	public String getName() {
		return name;
	}

	public String getEntityXml() {
		return entityXml;
	}
}
