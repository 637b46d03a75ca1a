/*
 * Holds one style name and value, and setStyle replaces both together.
 */
package client.dravedor.designer.got.validate;

public class UIComponent {
	public void setStyle(String propertyName,String value){
		style = propertyName;
		this.value = value;
	}
	public String style;
	public String value;
}
