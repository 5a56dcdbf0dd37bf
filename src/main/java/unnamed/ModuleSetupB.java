/*
 * Builds the module registry once at class initialization: a fresh BindingRegistry is filled by
 * ModuleSetupBInitializer, then published.
 */
package unnamed;

public final class ModuleSetupB {
   public static final BindingRegistry module;

   static {
      ModuleSetupBInitializer initializer = new ModuleSetupBInitializer(13);
      BindingRegistry $this$module = new BindingRegistry(0);
      initializer.invoke($this$module);
      module = $this$module;
   }
}
