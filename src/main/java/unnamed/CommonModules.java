package unnamed;

public final class CommonModules {

    public static final KoinModule module;

    static {
        ModuleDefinition definition = new ModuleDefinition(8);
        KoinModule koinModule = new KoinModule(0);
        // The module is filled before it is published in the static field.
        definition.invoke(koinModule);
        module = koinModule;
    }
}
