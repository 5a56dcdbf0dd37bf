/*
 * Builds one binding registry when the class loads: it runs the declarations function on a fresh
 * BindingRegistry and publishes the result as module.
 */
package unnamed;

public final class CheckoutModule {
    public static final BindingRegistry module;

    static {
        ProductsCountMapper declarations = new ProductsCountMapper(0);
        BindingRegistry registry = new BindingRegistry(0);
        declarations.invoke(registry);
        module = registry;
    }
}
