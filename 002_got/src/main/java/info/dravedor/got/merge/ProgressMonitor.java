package info.dravedor.got.merge;

/**
 *合并进度监听器
 * 
 */
public interface ProgressMonitor {

	/**
	 * 启动
	 */
	void onStart();

	/**
	 * 合并Entity
	 * 
	 * @param type
	 * @param entityName
	 * @param processMessage
	 *            合并状态
	 */
	void onWorked(String type, String entityName, String processMessage);

	/**
	 * 完成
	 */
	void onComplete();

	/**
	 * 异常
	 * 
	 * @param exception
	 */
	void onException(Throwable exception);
}
