/*
 * Builds the BindingRegistry once, at class load, by applying a DispatchFunction15 declaration to
 * a new registry, and exposes the result as module.
 */
package unnamed;

public final class DiModuleHolder {
    public static final BindingRegistry module;

    static {
        DispatchFunction15 moduleDeclaration = new DispatchFunction15(8);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        moduleDeclaration.invoke(bindingRegistry);
        module = bindingRegistry;
    }
}
