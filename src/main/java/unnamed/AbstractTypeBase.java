/*
 * Abstract base that passes null to its superclass constructor and exposes a zero default flag
 * value.
 */
package unnamed;

public abstract class AbstractTypeBase extends RemoteInterfaceStub implements TypeDescriptor {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   protected AbstractTypeBase() {
      super(null);
   }
}
