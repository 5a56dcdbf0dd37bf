/*
 * Lets a CharSequenceMatcher be used wherever an IntProvider is expected, forwarding every call to
 * the wrapped matcher while still being a matcher itself. The static adapt picks the cheapest
 * route. It unwraps a MatcherWrapper's stored provider, reuses a matcher that already implements
 * IntProvider, and returns null for null. Only in the remaining case does it allocate a new
 * wrapper.
 */
package unnamed;

public final class DelegatingWrapper implements IntProvider, CharSequenceMatcher {
   public final CharSequenceMatcher delegate;

   public DelegatingWrapper(CharSequenceMatcher delegate) {
      this.delegate = delegate;
   }

   public static IntProvider adapt(CharSequenceMatcher matcher) {
      if (matcher instanceof MatcherWrapper) {
         return ((MatcherWrapper) matcher).intProvider;
      }
      if (matcher instanceof IntProvider) {
         return (IntProvider) matcher;
      }
      if (matcher == null) {
         return null;
      }
      return new DelegatingWrapper(matcher);
   }

   @Override
   public final int getDefaultValue() {
      return this.delegate.getDefaultValue();
   }

   /**
    * The String is passed on as a CharSequence, so resolveInt and findMatch give the same result
    * for the same input.
    */
   @Override
   public final int resolveInt(MatchContext context, String text, int position) {
      return this.delegate.findMatch(context, text, position);
   }

   /**
    * Equality and hashCode depend only on the delegate, so two wrappers around equal matchers are
    * equal and hash alike.
    */
   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof DelegatingWrapper) {
         DelegatingWrapper other = (DelegatingWrapper) o;
         return this.delegate.equals(other.delegate);
      }
      return false;
   }

   @Override
   public final int findMatch(MatchContext context, CharSequence text, int position) {
      return this.delegate.findMatch(context, text, position);
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
