/*
 * Builds one BindingRegistry when the class loads by running the ModuleLambda2 declarations over
 * it, then exposes it as module.
 */
package unnamed;

public final class AppModule {
    public static final BindingRegistry module;

    static {
        ModuleLambda2 declarations = new ModuleLambda2(9);
        BindingRegistry registry = new BindingRegistry(0);
        declarations.invoke(registry);
        module = registry;
    }
}
