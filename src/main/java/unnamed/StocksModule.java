/*
 * Fills a new BindingRegistry once, during class initialization, by running a DependencyRegistrar
 * constructed with 8 on it.
 */
package unnamed;

public final class StocksModule {
    public static final BindingRegistry module;

    static {
        DependencyRegistrar registrar = new DependencyRegistrar(8);
        BindingRegistry registry = new BindingRegistry(0);
        registrar.invoke(registry);
        module = registry;
    }
}
