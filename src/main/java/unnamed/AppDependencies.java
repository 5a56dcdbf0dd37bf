/*
 * Creates one binding registry while the class initializes, hands it to a switch function, then
 * publishes it as the static module field.
 */
package unnamed;

public final class AppDependencies {
    public static final BindingRegistry module;

    static {
        SwitchFunction3 switchFunction = new SwitchFunction3(17);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        switchFunction.invoke(bindingRegistry);
        module = bindingRegistry;
    }
}
