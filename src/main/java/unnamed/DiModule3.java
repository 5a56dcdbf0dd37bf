/*
 * Builds one BindingRegistry when the class is first loaded and publishes it as the static module.
 */
package unnamed;

public final class DiModule3 {
    public static final BindingRegistry module;

    static {
        ProductsCountMapper productsCountMapper = new ProductsCountMapper(2);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        // ProductsCountMapper is applied to the registry to fill it before the registry is
        // assigned to module.
        productsCountMapper.invoke(bindingRegistry);
        module = bindingRegistry;
    }
}
