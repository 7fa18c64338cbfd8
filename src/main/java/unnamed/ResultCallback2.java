/*
 * A single abstract method, so Java and Kotlin callers can pass a lambda.
 */
package unnamed;

/**
 * Result of a set-up step.
 */
public interface ResultCallback2 {
    void onResult(boolean ret);
}
