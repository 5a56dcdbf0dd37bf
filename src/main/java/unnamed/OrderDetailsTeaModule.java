package unnamed;

/**
 * Fills the definitions in the static initializer, so this runs once, when the class is first
 * loaded.
 */
public final class OrderDetailsTeaModule {
    public static final bo6 module;

    static {
        // The shared lambda class selects its declarations by index and fills the module
        ModuleDeclarationLambda declarations = new ModuleDeclarationLambda(13);
        bo6 definitions = new bo6(0);
        declarations.invoke(definitions);
        // Published only after invoke has filled the definitions.
        module = definitions;
    }
}
