/*
 * Builds one BindingRegistry at class load and fills it by passing it to a ProductsCountMapper
 * initializer.
 */
package unnamed;

public final class SessionCacheHolder {
    public static final BindingRegistry instance;

    static {
        // The initializer must run on the registry before the registry is published through
        // instance.
        ProductsCountMapper initializer = new ProductsCountMapper(4);
        BindingRegistry module = new BindingRegistry(0);
        initializer.invoke(module);
        instance = module;
    }
}
