/*
 * Declares a single accessor that returns a list of annotation instances.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationHolder {

    List<Annotation> getAnnotations();
}
