/*
 * Builds one BindingRegistry at class load by running ModuleLambda 15 against a fresh registry,
 * then publishes it.
 */
package unnamed;

public final class ResultModule {
    public static final BindingRegistry resultModule;

    static {
        ModuleLambda definitions = new ModuleLambda(15);
        BindingRegistry module = new BindingRegistry(0);
        definitions.invoke(module);
        resultModule = module;
    }
}
