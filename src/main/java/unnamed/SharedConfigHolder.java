/*
 * Builds one Config at class initialization and shares it as CONFIG.
 */
package unnamed;

public final class SharedConfigHolder {
   public static final Config CONFIG;

   static {
      // The block runs on a fresh Config(0) before the field is assigned, so readers only ever see
      // the configured instance.
      ConfigLambda block = new ConfigLambda(8);
      Config config = new Config(0);
      block.invoke(config);
      CONFIG = config;
   }
}
