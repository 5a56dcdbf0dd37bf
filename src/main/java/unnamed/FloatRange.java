/*
 * Closed float range with equality, hashing and emptiness. A range is empty when start is not at
 * most endInclusive. Every empty range equals every other empty range and hashes to -1, so equals
 * and hashCode agree.
 */
package unnamed;

public final class FloatRange implements MinMaxCollection {

   public final float start;
   public final float endInclusive;


   public FloatRange(float start, float endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   /**
    * Both values are compared as floats, so any Number subtype is accepted.
    */
   public final boolean lessThanOrEquals(Comparable first, Comparable second) {
      return ((Number)first).floatValue() <= ((Number)second).floatValue();
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof FloatRange) {
         FloatRange range = (FloatRange)other;
         // Bounds are compared only when at least one range is non-empty. For example, 2..1 and
         // 5..0 are both empty and therefore equal.
         if(!this.isEmpty() || !range.isEmpty()) {
            if(this.start != range.start || this.endInclusive != range.endInclusive) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final Comparable getStart() {
      return this.start;
   }

   @Override
   public final int hashCode() {
      // All empty ranges share one hash, matching the rule in equals that they are equal.
      if(this.isEmpty()) {
         return -1;
      }

      int hash = Float.hashCode(this.start) * 31;
      return Float.hashCode(this.endInclusive) + hash;
   }

   @Override
   public final boolean isEmpty() {
      // The negated <= also makes a range empty when either bound is NaN, because every comparison
      // with NaN is false.
      return !(this.start <= this.endInclusive);
   }

   @Override
   public final Comparable getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   public final String toString() {
      return this.start + ".." + this.endInclusive;
   }
}
