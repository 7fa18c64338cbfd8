/*
 * Holds one compile-time constant debug switch, set to true.
 */
package app.config;

public final class DebugFlags {

    public static final boolean enabled = true;
}
