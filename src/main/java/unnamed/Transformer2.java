/*
 * Abstract mapping from one TypeMarker to another; IdentityTransformer is a shared instance that
 * returns its argument unchanged.
 */
package unnamed;

public abstract class Transformer2 {
   public abstract TypeMarker apply(TypeMarker type);

   public static final class IdentityTransformer extends Transformer2 {
      public static final IdentityTransformer INSTANCE = new IdentityTransformer();

      @Override
      public TypeMarker apply(TypeMarker type) {
         return type;
      }
   }
}
