/*
 * A type: its classifier, argument projections and nullable mark, plus AnnotationHolder's members.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KTypeProjection;

public interface TypeInfo extends AnnotationHolder {

    List<KTypeProjection> arguments();

    ClassifierId classifier();

    boolean isMarkedNullable();
}
