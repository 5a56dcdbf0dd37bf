/*
 * At class load, passes a fresh BindingRegistry to ModuleInitializer.invoke and exposes the filled
 * registry as module.
 */
package unnamed;

public final class SessionModule {
   public static final BindingRegistry module;

   static {
      ModuleInitializer initializer = new ModuleInitializer(28);
      BindingRegistry registry = new BindingRegistry(0);
      initializer.invoke(registry);
      module = registry;
   }
}
