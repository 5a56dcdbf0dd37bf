/*
 * When invoked, passes the owner's descriptor to the given checker's d method, then returns what
 * the descriptor's provider yields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeCheckerCallback implements Function1 {
   public final ModuleDescriptorOwner owner;

   public TypeCheckerCallback(ModuleDescriptorOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      kotlin.reflect.jvm.internal.impl.types.checker.c checker = (kotlin.reflect.jvm.internal.impl.types.checker.c)input;
      // The descriptor is read once, so the checker call and the provider call use the same
      // instance.
      ModuleDescriptor2 descriptor = this.owner.descriptor;
      checker.d(descriptor);
      return descriptor.provider.invoke();
   }
}
