/*
 * Builds one shared module at class load by running an IndexedModuleInitializer over a new bo6.
 */
package unnamed;

public final class AppModules2 {
    public static final bo6 appModule;

    static {
        IndexedModuleInitializer initializer = new IndexedModuleInitializer(12);
        bo6 module = new bo6(0);
        initializer.invoke(module);
        appModule = module;
    }
}
