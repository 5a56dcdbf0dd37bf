/*
 * Pairs a default nullability qualifier with the annotation targets it applies to.
 * definitelyNotNull defaults to true only when the wrapped qualifier's a equals NOT_NULL, and both
 * prefer flags default to false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

internal data class JavaDefaultQualifiers(
    val nullabilityQualifier: dub<NullabilityQualifier>,
    val qualifierApplicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    val definitelyNotNull: Boolean = nullabilityQualifier.a == NullabilityQualifier.NOT_NULL,
    val preferQualifierOverBound: Boolean = false,
    val preferQualifierOverSupertype: Boolean = false,
)
