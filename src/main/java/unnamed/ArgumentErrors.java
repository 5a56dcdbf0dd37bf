/*
 * Throws IllegalArgumentException with the caller's message, so it never returns normally.
 */
package unnamed;

public final class ArgumentErrors {
   public static final void failIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
