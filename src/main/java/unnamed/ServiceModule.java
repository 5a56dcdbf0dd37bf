/*
 * Builds one DependencyModule when the class initializes, by applying ModuleLambda(20) to a new
 * DependencyModule(0), and exposes it as module.
 */
package unnamed;

public final class ServiceModule {
    public static final DependencyModule module;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(20);
        DependencyModule dependencyModule = new DependencyModule(0);
        moduleLambda.invoke(dependencyModule);
        module = dependencyModule;
    }
}
