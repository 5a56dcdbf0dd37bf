/*
 * Wraps a fixed SourceSpec given at construction and returns it from getSource.
 */
package unnamed;

public final class SourceHolder extends SourceProvider {
   public final SourceSpec source;

   public SourceHolder(SourceSpec s) {
      this.source = s;
   }

   @Override
   public final SourceSpec getSource() {
      return this.source;
   }
}
