/*
 * AbstractValueWrapper whose getSource returns the ValueSource given at construction.
 */
package unnamed;

public final class ValueWrapper extends AbstractValueWrapper {
   public final ValueSource source;

   public ValueWrapper(ValueSource source) {
      this.source = source;
   }

   @Override
   public final ValueSource getSource() {
      return this.source;
   }
}
