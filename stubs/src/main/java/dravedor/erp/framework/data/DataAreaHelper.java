package dravedor.erp.framework.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ERP platform's data area: the values of the one current data area.
 */
public class DataAreaHelper {

	private static Map<String, Object> values = new HashMap<String, Object>();

	public static synchronized void put(String name, Object value) {
		values.put(name, value);
	}

	public static synchronized Object get(String name) {
		return values.get(name);
	}
}
