/*
 * At class load, passes a fresh BindingRegistry to ModuleDefinitions.invoke and exposes the filled
 * registry as module.
 */
package unnamed;

public final class ReviewsDetailsModule {
   public static final BindingRegistry module;

   static {
      ModuleDefinitions definitions = new ModuleDefinitions(16);
      BindingRegistry registry = new BindingRegistry(0);
      definitions.invoke(registry);
      module = registry;
   }
}
