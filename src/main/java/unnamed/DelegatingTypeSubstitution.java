/*
 * A TypeSubstitution that forwards each of its four overrides (captured-type approximation,
 * lookup, emptiness and top-level type preparation) to the wrapped delegate with unchanged
 * arguments and returns the delegate's result. Any behaviour it does not override stays with the
 * base class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingTypeSubstitution extends TypeSubstitution {
   public final TypeSubstitution delegate;

   public DelegatingTypeSubstitution(TypeSubstitution delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final SuspendConsumer approximateContravariantCapturedTypes(SuspendConsumer annotations) {
      return this.delegate.approximateContravariantCapturedTypes(annotations);
   }

   @Override
   public final TypeProjection get(TypeBase type) {
      return this.delegate.get(type);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final TypeBase prepareTopLevelType(TypeBase type, Variance variance) {
      return this.delegate.prepareTopLevelType(type, variance);
   }
}
