/*
 * Fills a new registry by running the definition function on it once during class initialization,
 * then publishes it as appModule.
 */
package unnamed;

public final class DiModuleHolder2 {
    public static final BindingRegistry appModule;

    static {
        ModuleDefinitionFunction definitions = new ModuleDefinitionFunction(2);
        BindingRegistry registry = new BindingRegistry(0);
        definitions.invoke(registry);
        appModule = registry;
    }
}
