/*
 * Gives every type projection value equality, hashing and text based on its star flag, projection
 * kind and type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TypeProjection) {
         TypeProjection projection = (TypeProjection)other;
         if (this.isStarProjection() == projection.isStarProjection() && this.getProjectionKind() == projection.getProjectionKind()) {
            KotlinType otherType = projection.getType();
            KotlinType type = this.getType();
            if (type.equals(otherType)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.getProjectionKind().hashCode();
      // When TypeUtils.n holds for the type, its part of the hash is fixed at 19. Otherwise a star
      // projection adds 17 and any other projection adds the type's hash, each after the kind hash
      // is multiplied by 31.
      if (TypeUtils.n(this.getType())) {
         return hash * 31 + 19;
      } else {
         int typeHash;
         if (this.isStarProjection()) {
            typeHash = 17;
         } else {
            typeHash = this.getType().hashCode();
         }

         return hash * 31 + typeHash;
      }
   }

   @Override
   public final String toString() {
      // Prints * for a star projection, the type alone for INVARIANT, and otherwise the kind, a
      // space and the type.
      return this.isStarProjection() ? "*" : (this.getProjectionKind() == Variance.INVARIANT ? this.getType().toString() : this.getProjectionKind() + " " + this.getType());
   }
}
