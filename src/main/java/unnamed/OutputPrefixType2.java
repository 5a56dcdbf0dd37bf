/*
 * Fixed-size value type with a nested Variant class of three named string constants, where
 * toString returns the name. Variant does not override equals, so it compares by identity, and the
 * shared constants must be used rather than new instances.
 */
package unnamed;

public final class OutputPrefixType2 extends FixedSizeBase {
   @Override
   public final boolean equals(Object other) {
      if(other instanceof OutputPrefixType2) {
         throw null;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final String toString() {
      throw null;
   }

   protected OutputPrefixType2() {
      super(0);
   }

   public static final class Variant {
      public static final Variant TINK = new Variant("TINK");
      public static final Variant CRUNCHY = new Variant("CRUNCHY");
      public static final Variant NO_PREFIX = new Variant("NO_PREFIX");
      public final String name;

      public Variant(String name) {
         this.name = name;
      }

      @Override
      public final String toString() {
         return this.name;
      }
   }
}
