/*
 * Holds the ConfigSource passed at construction, next to a shared static lock object.
 */
package unnamed;

public final class ConfigHolder10 {
    public static final Object lock = new Object();
    public final ConfigSource config;

    public ConfigHolder10(ConfigSource config, JsonErrors jsonErrors) {
        this.config = config;
    }
}
