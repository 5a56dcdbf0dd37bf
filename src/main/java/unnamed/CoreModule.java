/*
 * At class load, builds a bo6, runs DispatchFunction15(10).invoke on it, then publishes it as
 * module.
 */
package unnamed;

public final class CoreModule {
    public static final bo6 module;

    static {
        DispatchFunction15 definitions = new DispatchFunction15(10);
        bo6 newModule = new bo6(0);
        definitions.invoke(newModule);
        module = newModule;
    }
}
