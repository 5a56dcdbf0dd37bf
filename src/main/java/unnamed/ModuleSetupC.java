/*
 * Builds the module registry once at class initialization: a fresh BindingRegistry is filled by
 * ModuleSetupCInitializer, then published.
 */
package unnamed;

public final class ModuleSetupC {
   public static final BindingRegistry module;

   static {
      ModuleSetupCInitializer initializer = new ModuleSetupCInitializer(2);
      BindingRegistry $this$module = new BindingRegistry(0);
      initializer.invoke($this$module);
      module = $this$module;
   }
}
