/*
 * Builds one KoinModule when the class loads, fills it through DiModuleConfigurer(4), and exposes
 * it as DEFAULT_CONFIG.
 */
package unnamed;

public final class ConfigHolder9 {
    public static final KoinModule DEFAULT_CONFIG;

    static {
        DiModuleConfigurer configurer = new DiModuleConfigurer(4);
        KoinModule module = new KoinModule(0);
        configurer.invoke(module);
        DEFAULT_CONFIG = module;
    }
}
