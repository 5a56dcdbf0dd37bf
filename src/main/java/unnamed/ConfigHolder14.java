/*
 * Builds one BindingRegistry when the class loads, by applying DispatchFunction6(20) to a new
 * BindingRegistry(0), and exposes it as CONFIG.
 */
package unnamed;

public final class ConfigHolder14 {

    public static final BindingRegistry CONFIG;

    static {
        DispatchFunction6 binding = new DispatchFunction6(20);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        binding.invoke(bindingRegistry);
        CONFIG = bindingRegistry;
    }
}
