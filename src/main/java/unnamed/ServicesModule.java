/*
 * Fills a new registry by running the module lambda on it once during class initialization, then
 * publishes it as module.
 */
package unnamed;

public final class ServicesModule {
    public static final BindingRegistry module;

    static {
        ModuleLambda2 definitions = new ModuleLambda2(16);
        BindingRegistry registry = new BindingRegistry(0);
        definitions.invoke(registry);
        module = registry;
    }
}
