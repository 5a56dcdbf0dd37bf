/*
 * Builds the app's binding registry once during class initialization, running the module
 * initializer on it before publishing it as appModule.
 */
package unnamed;

public final class DiModules {
    public static final BindingRegistry appModule;

    static {
        ModuleInitializer2 moduleInitializer = new ModuleInitializer2(5);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        moduleInitializer.invoke(bindingRegistry);
        appModule = bindingRegistry;
    }
}
