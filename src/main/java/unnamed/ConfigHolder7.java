/*
 * Builds DEFAULT_CONFIG once, at class initialization, by applying SwitchFunction(15) to a new
 * BindingRegistry(0).
 */
package unnamed;

public final class ConfigHolder7 {
    public static final BindingRegistry DEFAULT_CONFIG;

    static {
        SwitchFunction switchFunction = new SwitchFunction(15);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        switchFunction.invoke(bindingRegistry);
        DEFAULT_CONFIG = bindingRegistry;
    }
}
