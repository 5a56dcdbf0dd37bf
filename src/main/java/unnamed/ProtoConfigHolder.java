package unnamed;

/**
 * Holds one BindingRegistry, created when the class is initialised and filled by
 * CategoriesMapperFactory(6).
 */
public final class ProtoConfigHolder {
    public static final BindingRegistry CONFIG;

    static {
        CategoriesMapperFactory factory = new CategoriesMapperFactory(6);
        BindingRegistry registry = new BindingRegistry(0);
        factory.invoke(registry);
        // The registry is published only after it has been filled.
        CONFIG = registry;
    }
}
