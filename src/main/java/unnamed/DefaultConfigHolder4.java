/*
 * Builds one BindingRegistry when the class loads by passing a fresh registry to
 * SwitchFunction3(25), then shares it as defaultConfig.
 */
package unnamed;

public final class DefaultConfigHolder4 {
    public static final BindingRegistry defaultConfig;

    static {
        SwitchFunction3 switchFunction3 = new SwitchFunction3(25);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        switchFunction3.invoke(bindingRegistry);
        defaultConfig = bindingRegistry;
    }
}
