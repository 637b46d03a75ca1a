package dravedor.erp.gotmodel.core;

/**
 * Stand-in for the ERP platform's entity types; the name is the root element of the entity XML.
 */
public enum EntityType {
	Table, DataType, Enum
}
