/*
 * Builds DEFAULT_CONFIG once at class load by running ModuleLambda(11) over an empty
 * BindingRegistry.
 */
package unnamed;

public final class DefaultSpecs {
  public static final BindingRegistry DEFAULT_CONFIG;

  static {
    ModuleLambda configure = new ModuleLambda(11);
    BindingRegistry config = new BindingRegistry(0);
    configure.invoke(config);
    DEFAULT_CONFIG = config;
  }
}
