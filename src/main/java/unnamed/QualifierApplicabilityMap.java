/*
 * Holds qualifier defaults for each annotation qualifier applicability type, keyed in an EnumMap
 * supplied by the caller.
 */
package unnamed;

import java.util.EnumMap;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class QualifierApplicabilityMap {
    public final EnumMap<AnnotationQualifierApplicabilityType, QualifierDefaults> qualifiers;

    public QualifierApplicabilityMap(EnumMap<AnnotationQualifierApplicabilityType, QualifierDefaults> enumMap) {
        this.qualifiers = enumMap;
    }
}
