/*
 * Holds one BindingRegistry, created when the class is initialised and filled by
 * SwitchFunction2(3).
 */
package unnamed;

public final class JsonConfigHolder {
    public static final BindingRegistry CONFIG;

    static {
        SwitchFunction2 factory = new SwitchFunction2(3);
        BindingRegistry registry = new BindingRegistry(0);
        factory.invoke(registry);
        // The registry is published only after it has been filled.
        CONFIG = registry;
    }
}
