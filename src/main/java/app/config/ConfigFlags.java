/*
 * Exposes two boolean switches, one for enabled and one for available.
 */
package app.config;

public interface ConfigFlags {
    boolean isEnabled();
    boolean isAvailable();
}
