/*
 * IntPair that also holds a mutable size and a fixed ItemOwner.
 */
package unnamed;

public final class SizedItemHolder extends IntPair {
   public int size;
   public final ItemOwner owner;

   public SizedItemHolder(int first, int second, ItemOwner owner) {
      super(first, second);
      this.owner = owner;
   }
}
