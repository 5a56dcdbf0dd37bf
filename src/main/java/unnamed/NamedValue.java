/*
 * Holds one immutable string value, set once by the constructor.
 */
package unnamed;

public final class NamedValue {
   public final String value;

   public NamedValue(String value) {
      this.value = value;
   }
}
