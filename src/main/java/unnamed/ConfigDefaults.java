/*
 * Builds DEFAULT_CONFIG once, when the class loads, by running a DefaultConfigInitializer over a
 * newly created BindingRegistry.
 */
package unnamed;

public final class ConfigDefaults {
    public static final BindingRegistry DEFAULT_CONFIG;

    static {
        DefaultConfigInitializer initializer = new DefaultConfigInitializer(13);
        BindingRegistry registry = new BindingRegistry(0);
        initializer.invoke(registry);
        DEFAULT_CONFIG = registry;
    }
}
