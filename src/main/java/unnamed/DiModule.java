/*
 * Holds one BindingRegistry, filled at class load by a ModuleLambda built with 25.
 */
package unnamed;

public final class DiModule {
    public static final BindingRegistry module;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(25);
        BindingRegistry registry = new BindingRegistry(0);
        moduleLambda.invoke(registry);
        module = registry;
    }
}
