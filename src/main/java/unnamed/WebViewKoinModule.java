/*
 * Holds a BindingRegistry that is filled once, during class initialization, by a
 * ModuleInitializer2 invoked on a new empty registry.
 */
package unnamed;

public final class WebViewKoinModule {
    public static final BindingRegistry webViewModule;

    static {
        ModuleInitializer2 modulefun = new ModuleInitializer2(27);
        BindingRegistry module = new BindingRegistry(0);
        modulefun.invoke(module);
        webViewModule = module;
    }
}
