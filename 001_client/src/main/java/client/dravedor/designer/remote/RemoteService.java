package client.dravedor.designer.remote;

import dravedor.erp.framework.core.ObjectContainer;

import java.util.Arrays;

public class RemoteService {	
	/**
	 * Calls methodName of the service className, taken from ObjectContainer, with the strings as
	 * its String arguments; position and returnName are not used.
	 */
	public static void callBackWithoutArg(
			String position,String className,
			String methodName,String returnName,String... strings){
		try {
			Class<?> type = Class.forName(className);
			Class<?>[] argTypes = new Class<?>[strings.length];
			Arrays.fill(argTypes, String.class);
			type.getMethod(methodName, argTypes).invoke(ObjectContainer.getInstance(type), (Object[]) strings);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(String.format("调用%s.%s失败", className, methodName), e);
		}
	}
}
