/*
 * Builds static tables once, at class load, that map annotation class names to default nullability
 * qualifiers and to the places those qualifiers apply. The first table holds three entries over
 * five applicability kinds, two NOT_NULL and one FORCE_FLEXIBILITY. The second holds one NOT_NULL
 * entry and one NULLABLE entry, both limited to value parameters. ALL_DEFAULTS is built from both
 * tables.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityAnnotationDefaults {
   public static final List<AnnotationQualifierApplicabilityType> DEFAULT_APPLICABILITY_TYPES;
   public static final List<AnnotationQualifierApplicabilityType> VALUE_PARAMETER_APPLICABILITY;
   public static final Map<ClassName, JavaDefaultQualifiers> NON_NULL_DEFAULTS;
   public static final Map<ClassName, JavaDefaultQualifiers> NULLABLE_DEFAULTS;
   public static final LinkedHashMap ALL_DEFAULTS;

   static {
      // Both applicability lists must exist before the pairs below, which hand them to each
      // JavaDefaultQualifiers; the textual order of the static initializer guarantees that.
      AnnotationQualifierApplicabilityType[] types = new AnnotationQualifierApplicabilityType[]{AnnotationQualifierApplicabilityType.FIELD, AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, AnnotationQualifierApplicabilityType.TYPE_USE};
      DEFAULT_APPLICABILITY_TYPES = ListFactory.listOf(types);
      VALUE_PARAMETER_APPLICABILITY = ListFactory2.listOf(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
      // The two names receive separate but equal NOT_NULL entries.
      Pair first = new Pair<>(NullabilityAnnotationNames.PRIMARY_NOT_NULL_DEFAULT, new JavaDefaultQualifiers(new QualifierWrapper<NullabilityQualifier>(NullabilityQualifier.NOT_NULL, false), (Collection) DEFAULT_APPLICABILITY_TYPES, false, true, true));
      Pair second = new Pair<>(NullabilityAnnotationNames.SECONDARY_NOT_NULL_DEFAULT, new JavaDefaultQualifiers(new QualifierWrapper<NullabilityQualifier>(NullabilityQualifier.NOT_NULL, false), (Collection) DEFAULT_APPLICABILITY_TYPES, false, true, true));
      Pair third = new Pair<>(NullabilityAnnotationNames.FLEXIBLE_DEFAULT, new JavaDefaultQualifiers(new QualifierWrapper(NullabilityQualifier.FORCE_FLEXIBILITY, false), (Collection) DEFAULT_APPLICABILITY_TYPES, 4));
      NON_NULL_DEFAULTS = kotlin.collections.a.f(first, second, third);
      // first and second are reused here, which is only possible because NON_NULL_DEFAULTS has
      // already consumed the earlier pairs.
      first = new Pair<>(NullabilityAnnotationNames.PARAMETERS_NOT_NULL_DEFAULT, new JavaDefaultQualifiers(new QualifierWrapper(NullabilityQualifier.NOT_NULL, false), (Collection) VALUE_PARAMETER_APPLICABILITY, 28));
      second = new Pair<>(NullabilityAnnotationNames.PARAMETERS_NULLABLE_DEFAULT, new JavaDefaultQualifiers(new QualifierWrapper(NullabilityQualifier.NULLABLE, false), (Collection) VALUE_PARAMETER_APPLICABILITY, 28));
      NULLABLE_DEFAULTS = kotlin.collections.a.f(first, second);
      ALL_DEFAULTS = kotlin.collections.a.i(NON_NULL_DEFAULTS, NULLABLE_DEFAULTS);
   }
}
