/*
 * Iterator that yields its value field at most once. After next, value becomes the shared SENTINEL
 * object, so hasNext turns false and any further next goes to throwEmpty.
 */
package unnamed;

public final class SingleUseIterator<T> extends BaseIterator {
   public static final Object SENTINEL = new Object();
   public Object value;

   @Override
   public final boolean hasNext() {
      return this.value != SENTINEL;
   }

   @Override
   public final T next() {
      Object current = this.value;
      Object sentinel = SENTINEL;
      if (current != sentinel) {
         this.value = sentinel;
         return (T) current;
      }
      FunctionAdapter.throwEmpty();
      return null;
   }

   public SingleUseIterator(int i) {
      super(i);
   }
}
