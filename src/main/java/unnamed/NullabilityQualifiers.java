/*
 * Builds two qualifier constants from the nullable and not-null annotation values in
 * NullabilityAnnotations. requireNonNull makes class initialization fail with a
 * NullPointerException if either value is null.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifiers {
    public static final QualifierAnnotation nullableQualifier;
    public static final QualifierAnnotation notNullQualifier;

    static {
        nullableQualifier = new QualifierAnnotation(Objects.requireNonNull(NullabilityAnnotations.nullableAnnotation));
        notNullQualifier = new QualifierAnnotation(Objects.requireNonNull(NullabilityAnnotations.notNullAnnotation));
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

        static {
            // Maps NullabilityQualifier ordinals to switch case numbers: NULLABLE to 1, NOT_NULL
            // to 2, and every other constant to 0. Each NoSuchFieldError is caught, so the table
            // still builds, leaving a 0 entry, if the enum at run time lacks that constant.
            int[] iArr = new int[NullabilityQualifier.values().length];
            try {
                iArr[NullabilityQualifier.NULLABLE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = iArr;
        }
    }
}
