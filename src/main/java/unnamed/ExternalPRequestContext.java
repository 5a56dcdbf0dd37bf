/*
 * Holds a nullable Integer that compares by value against any NullableIntProvider.
 */
package unnamed;

public final class ExternalPRequestContext extends NullableIntProvider {
   public final Integer originAssociatedProductId;

   public ExternalPRequestContext(Integer originAssociatedProductId) {
      this.originAssociatedProductId = originAssociatedProductId;
   }

   @Override
   public final Integer getValue() {
      return this.originAssociatedProductId;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         // Equality accepts any NullableIntProvider, not just this class, and compares getValue()
         // results. Two null values count as equal.
         if(other instanceof NullableIntProvider) {
            NullableIntProvider provider = (NullableIntProvider)other;
            Integer value = this.originAssociatedProductId;
            if(value != null) {
               return value.equals(provider.getValue());
            }

            if(provider.getValue() == null) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      Integer value = this.originAssociatedProductId;
      // A null value hashes to 1000003. A value of 5 gives 5 ^ 1000003 = 1000006.
      return (value == null ? 0 : value.hashCode()) ^ 1000003;
   }

   @Override
   public final String toString() {
      // A null value prints as null inside the braces.
      return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
   }
}
