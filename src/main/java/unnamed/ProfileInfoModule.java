/*
 * Builds one BindingRegistry at class load by running DispatchFunction 23 against a fresh
 * registry, then publishes it in the shared field.
 */
package unnamed;

public final class ProfileInfoModule {
    public static final BindingRegistry profileInfoModule;

    static {
        DispatchFunction definitions = new DispatchFunction(23);
        BindingRegistry module = new BindingRegistry(0);
        definitions.invoke(module);
        profileInfoModule = module;
    }
}
