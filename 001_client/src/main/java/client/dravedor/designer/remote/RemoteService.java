package client.dravedor.designer.remote;

public class RemoteService {	
	/**
	 * Does nothing; the arguments are ignored.
	 */
	public static void callBackWithoutArg(
			String position,String className,
			String methodName,String returnName,String... strings){
	}
}
