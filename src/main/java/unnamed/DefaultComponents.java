/*
 * Builds DEFAULT_SET once at class initialization by letting ModuleLambda2(3) fill a fresh
 * BindingRegistry(0).
 */
package unnamed;

/* Module: defaultSet singleton */
public final class DefaultComponents {
  public static final BindingRegistry DEFAULT_SET;

  static {
    ModuleLambda2 defaultSet = new ModuleLambda2(3);
    BindingRegistry registry = new BindingRegistry(0);
    defaultSet.invoke(registry);
    DEFAULT_SET = registry;
  }
}
