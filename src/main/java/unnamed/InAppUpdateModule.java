/*
 * Builds one binding registry at class load by filling an empty registry through a module
 * initializer.
 */
package unnamed;

public final class InAppUpdateModule {
    public static final BindingRegistry module;

    static {
        ModuleInitializer initializer = new ModuleInitializer(8);
        BindingRegistry registry = new BindingRegistry(0);
        initializer.invoke(registry);
        module = registry;
    }
}
