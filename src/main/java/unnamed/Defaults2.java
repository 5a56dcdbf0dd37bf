/*
 * Holds a BindingRegistry built once at class initialization and configured by SwitchFunction4(3)
 * before it is published.
 */
package unnamed;

public final class Defaults2 {
    public static final BindingRegistry defaults;

    static {
        SwitchFunction4 configure = new SwitchFunction4(3);
        BindingRegistry defaults2 = new BindingRegistry(0);
        configure.invoke(defaults2);
        defaults = defaults2;
    }
}
