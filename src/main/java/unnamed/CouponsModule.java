/*
 * Builds one BindingRegistry at class load by invoking an IndexedLambda on a fresh registry, then
 * publishes it as module.
 */
package unnamed;

public final class CouponsModule {

    public static final BindingRegistry module;

    static {
        IndexedLambda declarations = new IndexedLambda(17);
        BindingRegistry registry = new BindingRegistry(0);
        declarations.invoke(registry);
        module = registry;
    }
}
