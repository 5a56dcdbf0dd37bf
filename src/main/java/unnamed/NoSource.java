/*
 * Implements AnnotationsList with no data. Its toString returns the fixed text NO_SOURCE, and
 * AnnotationsList.NO_SOURCE holds one instance.
 */
package unnamed;

public final class NoSource implements AnnotationsList {
   @Override
   public final String toString() {
      return "NO_SOURCE";
   }
}
