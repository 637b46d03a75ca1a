package dravedor.erp.framework.exception;

/**
 * Stand-in for the ERP platform's runtime exception, carrying its type.
 */
public class ERPException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final ERPExceptionType type;

	public ERPException(ERPExceptionType type, String message) {
		super(message);
		this.type = type;
	}

	@Override
	public String toString() {
		return type + ": " + getMessage();
	}
}
