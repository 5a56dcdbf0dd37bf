/*
 * Builds one shared BindingRegistry when the class loads, filling an empty registry through a
 * ModuleInitializer.
 */
package unnamed;

public final class DefaultConfigHolder {
   public static final BindingRegistry DEFAULT;

   static {
      ModuleInitializer initializer = new ModuleInitializer(27);
      BindingRegistry registry = new BindingRegistry(0);
      initializer.invoke(registry);
      DEFAULT = registry;
   }
}
