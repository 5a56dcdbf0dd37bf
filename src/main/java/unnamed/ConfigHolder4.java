/*
 * Holds one ConfigStore built from ConfigKeys.DEFAULT and the given Density.
 */
package unnamed;

public final class ConfigHolder4 {
    public final ConfigStore store;

    public ConfigHolder4(Density density) {
        this.store = new ConfigStore(ConfigKeys.DEFAULT, density);
    }
}
