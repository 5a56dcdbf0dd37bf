/*
 * Builds one BindingRegistry at class load by passing a new registry to a DispatchFunction6
 * initializer, then exposes it as config.
 */
package unnamed;

public final class ConfigHolder2 {
    public static final BindingRegistry config;

    static {
        DispatchFunction6 initializer = new DispatchFunction6(1);
        BindingRegistry registry = new BindingRegistry(0);
        initializer.invoke(registry);
        config = registry;
    }
}
