/*
 * Builds one BindingRegistry at class load, fills it with BindingInitializer and exposes it as
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class DefaultHolder2 {
    public static final BindingRegistry DEFAULT_INSTANCE;

    static {

        BindingInitializer initializer = new BindingInitializer(3);

        BindingRegistry registry = new BindingRegistry(0);
        initializer.invoke(registry);
        DEFAULT_INSTANCE = registry;

    }
}
