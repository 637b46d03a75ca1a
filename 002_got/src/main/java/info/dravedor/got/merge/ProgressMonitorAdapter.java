/*
 * Empty implementation of each ProgressMonitor callback, so listeners can override only the events
 * they need.
 */
package info.dravedor.got.merge;

/**
 * 合并进度监听器实现
 * 
 */
public class ProgressMonitorAdapter implements ProgressMonitor {

	@Override
	public void onStart() {

	}

	@Override
	public void onWorked(String type, String entityName, String processMessage) {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onException(Throwable e) {

	}

}
