/*
 * Mutable holder for one validation outcome with no checks at all; errorMessage is public, so it
 * can change without going through its setter.
 */
package client.dravedor.designer.event;

public class ValidationResult {
	
	public String errorMessage;
	
	public void setErrorMessage(String tempMsg){
		this.errorMessage =tempMsg;
	}
	public String getErrorMessage(){
		return errorMessage;
	}
	private Boolean isError;
	private String subField;
	private String errorCode;
	
	/**
	 * Sets only the message; isError, subField and errorCode stay null until their setters run, so
	 * getIsError returns null here, not false.
	 */
	public ValidationResult(String temp)
	{
		this.errorMessage = temp;
	}
	
	public Boolean getIsError() {
		return isError;
	}
	public void setIsError(Boolean isError) {
		this.isError = isError;
	}
	public String getSubField() {
		return subField;
	}
	public void setSubField(String subField) {
		this.subField = subField;
	}
	
	
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * errorCode comes before errorMessage and both are Strings, so swapped arguments still
	 * compile.
	 */
	public ValidationResult(Boolean isError, String subField, String errorCode, String errorMessage) {
		this.isError = isError;
		this.subField = subField;
		this.errorMessage = errorMessage;
		this.errorCode = errorCode;
	}
}
