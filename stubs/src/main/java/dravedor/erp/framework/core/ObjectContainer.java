package dravedor.erp.framework.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ERP platform's object container: one instance per class, made with its
 * no-argument constructor on first request.
 */
public class ObjectContainer {

	private static Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> T getInstance(Class<T> type) {
		Object instance = instances.get(type);
		if (instance == null) {
			try {
				instance = type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("无法创建" + type.getName(), e);
			}
			instances.put(type, instance);
		}
		return (T) instance;
	}
}
