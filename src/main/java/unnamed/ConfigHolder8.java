/*
 * Holds one ConfigData, rejecting null through the getClass call.
 */
package unnamed;

public final class ConfigHolder8 {

    public final ConfigData config;

    public ConfigHolder8(ConfigData config) {
        config.getClass();
        this.config = config;
    }
}
