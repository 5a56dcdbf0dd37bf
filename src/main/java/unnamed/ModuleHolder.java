/*
 * Builds the shared MODULE registry once at class load by applying DispatchFunction6(22) to a
 * fresh BindingRegistry.
 */
package unnamed;

public final class ModuleHolder {
    public static final BindingRegistry MODULE;

    static {
        DispatchFunction6 moduleDefinition = new DispatchFunction6(22);
        BindingRegistry module = new BindingRegistry(0);
        moduleDefinition.invoke(module);
        MODULE = module;
    }
}
