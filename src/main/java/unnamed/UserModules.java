/*
 * Builds one BindingRegistry when the class loads by applying ModuleDefinitionFunction(14) to it,
 * and exposes the filled registry as modules.
 */
package unnamed;

public final class UserModules {
    public static final BindingRegistry modules;

    static {
        ModuleDefinitionFunction definition = new ModuleDefinitionFunction(14);
        BindingRegistry registry = new BindingRegistry(0);
        definition.invoke(registry);
        modules = registry;
    }
}
