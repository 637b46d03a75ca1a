package dravedor.erp.framework.core;

/**
 * Stand-in for the ERP platform's environment: debug mode is the system property got.debug.
 */
public class FrameworkEnvironment {

	public static boolean isDebug() {
		return Boolean.getBoolean("got.debug");
	}
}
