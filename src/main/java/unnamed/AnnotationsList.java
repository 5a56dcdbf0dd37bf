/*
 * Declares a marker interface whose shared NO_SOURCE constant holds a NoSource instance.
 */
package unnamed;

public interface AnnotationsList {
   NoSource NO_SOURCE = new NoSource();
}
