/*
 * Supplies an identified item whose id is always null.
 */
package unnamed;

public final class EmptyIdItem implements IdentifiedItem {
   @Override
   public final String getId() {
      return null;
   }
}
