/*
 * Holds one BindingRegistry, built once at class load by running a SetupLambda on an empty
 * registry.
 */
package unnamed;

public final class DefaultBindings {
    public static final BindingRegistry mappings;

    static {
        SetupLambda setupLambda = new SetupLambda(26);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        setupLambda.invoke(bindingRegistry);
        mappings = bindingRegistry;
    }
}
