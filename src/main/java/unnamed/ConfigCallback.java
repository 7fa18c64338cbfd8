/*
 * Pair of callbacks through which a config request ends, as either success or failure with a code.
 */
package unnamed;

/**
 * Result of ConfigRequestManager.requestConfig, on the main thread. The int is the server's code,
 * or -1 when no answer was read.
 */
public interface ConfigCallback {

    void onConfigSuccess();

    void onConfigFailed(int code);
}
