/*
 * Builds a single BindingRegistry when the class loads, by running a fresh BindingRegistry(0)
 * through RegistryConfigurer(23), and publishes it as config.
 */
package unnamed;

public final class DefaultConfigHolder2 {
    public static final BindingRegistry config;

    static {
        RegistryConfigurer configurer = new RegistryConfigurer(23);
        BindingRegistry registry = new BindingRegistry(0);
        configurer.invoke(registry);
        config = registry;
    }
}
