package unnamed;

/**
 * Exposes a Koin module assembled once when the class is initialised.
 */
public final class ReplaceProductModule {
    public static final KoinModule module;

    static {
        ModuleDefinitionLambda definitions = new ModuleDefinitionLambda(25);
        KoinModule koinModule = new KoinModule(0);
        // Applies the definitions to the fresh module before it is published in the static field.
        definitions.invoke(koinModule);
        module = koinModule;
    }
}
