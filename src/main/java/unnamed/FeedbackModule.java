/*
 * Builds one BindingRegistry while the class initializes, by running ModuleDeclarations,
 * constructed with 8, against it, then publishes that registry.
 */
package unnamed;

public final class FeedbackModule {

    public static final BindingRegistry feedbackModule;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(8);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        // The declarations must run before the assignment so the field never holds an unfilled
        // registry.
        declarations.invoke(bindingRegistry);
        feedbackModule = bindingRegistry;
    }
}
