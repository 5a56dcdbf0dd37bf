/*
 * Class initialization fills a fresh BindingRegistry through ModuleInitializer and exposes it as
 * the shared module field.
 */
package unnamed;

public final class RecipesFilterModule {
   public static final BindingRegistry module;

   static {
      ModuleInitializer initializer = new ModuleInitializer(23);
      BindingRegistry $this$module = new BindingRegistry(0);
      initializer.invoke($this$module);
      module = $this$module;
   }
}
