/*
 * Builds one BindingRegistry when the class loads by letting DependencyRegistrar(9) fill it, and
 * exposes the result as modules.
 */
package unnamed;

public final class ServiceModules {
    public static final BindingRegistry modules;

    static {
        DependencyRegistrar registrar = new DependencyRegistrar(9);
        BindingRegistry registry = new BindingRegistry(0);
        registrar.invoke(registry);
        modules = registry;
    }
}
