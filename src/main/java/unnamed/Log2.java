/*
 * Static facade that forwards debug, info, warn and error calls to one replaceable LogSink,
 * starting with a DefaultLogger. setLogger swaps the sink for every later call in the process.
 */
package unnamed;

public class Log2 {
    public static LogSink logger = new DefaultLogger();

    public static void setLogger(LogSink logger) {
        Log2.logger = logger;
    }

    public static void debug(String msg) {
        logger.debug(msg);
    }

    public static void info(String msg) {
        logger.info(msg);
    }

    public static void error(String msg, Throwable t) {
        logger.error(msg, t);
    }

    public static void debugWithThrowable(String msg, Throwable t) {
        logger.debug(msg, t);
    }

    public static void warn(String msg, Throwable t) {
        logger.warn(msg, t);
    }
}
