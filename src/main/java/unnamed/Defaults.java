/*
 * Builds one shared BindingRegistry when the class loads and exposes it as defaultValue.
 */
package unnamed;

public final class Defaults {
    public static final BindingRegistry defaultValue;

    static {
        DiModuleConfigurer diModuleConfigurer = new DiModuleConfigurer(0);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        // The configurer fills the fresh registry before it is published, so readers of
        // defaultValue only ever see it populated.
        diModuleConfigurer.invoke(bindingRegistry);
        defaultValue = bindingRegistry;
    }
}
