/*
 * Fills a new BindingRegistry through ModuleLambda(14) once at class load and publishes it as
 * config.
 */
package unnamed;

public final class ConfigHolder12 {
    public static final BindingRegistry config;

    static {
        ModuleLambda initializer = new ModuleLambda(14);
        BindingRegistry registry = new BindingRegistry(0);
        initializer.invoke(registry);
        config = registry;
    }
}
