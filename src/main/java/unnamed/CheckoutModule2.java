/*
 * Builds the checkout BindingRegistry once, during class initialisation, by running
 * ModuleDefinitions(5) over a new BindingRegistry(0).
 */
package unnamed;

public final class CheckoutModule2 {
    public static final BindingRegistry checkoutModule;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(5);
        BindingRegistry registry = new BindingRegistry(0);
        definitions.invoke(registry);

        checkoutModule = registry;
    }
}
