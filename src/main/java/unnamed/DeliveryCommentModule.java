/*
 * Builds one static BindingRegistry at class load by applying SwitchFunction3(6) to a new empty
 * registry.
 */
package unnamed;

public final class DeliveryCommentModule {
    public static final BindingRegistry module;

    static {
        SwitchFunction3 definitions = new SwitchFunction3(6);
        BindingRegistry registry = new BindingRegistry(0);
        definitions.invoke(registry);
        module = registry;
    }
}
