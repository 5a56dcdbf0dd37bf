/*
 * Builds DEFAULT once during class initialization by passing a new BindingRegistry(0) to the
 * invoke of a CategoriesMapperFactory(8), then publishing that registry.
 */
package unnamed;

public final class ConfigHolder3 {
    public static final BindingRegistry DEFAULT;

    static {
        CategoriesMapperFactory categoriesMapperFactory = new CategoriesMapperFactory(8);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        categoriesMapperFactory.invoke(bindingRegistry);
        DEFAULT = bindingRegistry;
    }
}
