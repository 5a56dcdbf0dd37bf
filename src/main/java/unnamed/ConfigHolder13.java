/*
 * Wraps one ConnectionState, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class ConfigHolder13 {
    public final ConnectionState config;

    public ConfigHolder13(ConnectionState config) {
        this.config = config;
    }
}
