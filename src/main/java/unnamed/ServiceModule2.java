/*
 * Builds one KoinModule at class load by applying a definitions function to a new module, then
 * keeps it.
 */
package unnamed;

public final class ServiceModule2 {

    public static final KoinModule module;

    static {
        StringUtils definitions = new StringUtils(21);
        KoinModule koinModule = new KoinModule(0);
        definitions.invoke(koinModule);
        module = koinModule;
    }
}
