/*
 * Builds config once at class initialization: a fresh BindingRegistry(0) is configured by
 * SwitchFunction4(2) and then published.
 */
package unnamed;

public final class ConfigHolder6 {
    public static final BindingRegistry config;

    static {
        SwitchFunction4 switchFunction4 = new SwitchFunction4(2);
        BindingRegistry parent = new BindingRegistry(0);
        switchFunction4.invoke(parent);
        config = parent;
    }
}
