package dravedor.erp.framework.logging;

/**
 * Stand-in for the ERP platform's logger, handing on to java.util.logging.
 */
public class Logger {

	private java.util.logging.Logger logger;

	private Logger(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	public static Logger getLogger(Class<?> type) {
		return new Logger(java.util.logging.Logger.getLogger(type.getName()));
	}

	public void debug(Object message) {
		logger.fine(String.valueOf(message));
	}
}
