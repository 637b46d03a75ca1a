package dravedor.erp.framework.exception;

/**
 * Stand-in for the ERP platform's exception types.
 */
public enum ERPExceptionType {
	ERROR, WARN
}
