/*
 * Encoder variant that matches no query category. Reading any value from it throws
 * IllegalStateException, and EMPTY is a shared instance.
 */
package unnamed;

public final class EmptyResult extends AbstractSerialEncoder {
   public static final EmptyResult EMPTY = new EmptyResult(19);

   public EmptyResult(int i) {
      super(i);
   }

   @Override
   public boolean matchesQuery(ValueHolder8<?> queryCategory) {
      return false;
   }

   @Override
   public <T> T readValue(ValueHolder8<T> queryCategory) {
      throw new IllegalStateException("");
   }
}
