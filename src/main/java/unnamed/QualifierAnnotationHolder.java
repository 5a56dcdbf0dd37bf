/*
 * Holds the inputs for deriving type qualifiers from annotations: an optional owner, whether the
 * type is definitely not null, the resolution context, the applicability type and whether the type
 * comes from Java. The constructor null-checks annotations and applicabilityType but accepts a
 * null owner. Default qualifiers are read through the context's components, and
 * extractDefaultQualifiers returns defaults only for classifier descriptors.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QualifierAnnotationHolder extends QualifierPartsBase<RuleMatch> {
   public final boolean isDefinitelyNotNull;
   @Nullable
   public final AnnotationOwner owner;
   @NotNull
   public final ClassResolutionContext annotations;
   @NotNull
   public final AnnotationQualifierApplicabilityType applicabilityType;
   public final boolean isFromJava;

   public QualifierAnnotationHolder(@Nullable AnnotationOwner owner, boolean isDefinitelyNotNull, @NotNull ClassResolutionContext annotations, @NotNull AnnotationQualifierApplicabilityType applicabilityType, boolean isFromJava) {
      super();
      annotations.getClass();
      applicabilityType.getClass();
      this.owner = owner;
      this.isDefinitelyNotNull = isDefinitelyNotNull;
      this.annotations = annotations;
      this.applicabilityType = applicabilityType;
      this.isFromJava = isFromJava;
   }

   public QualifierDefaults getQualifierDefaults() {
      // Reads the defaults through annotations.components, so they belong to the context passed
      // in.
      return this.annotations.components.qualifierDefaults;
   }

   @Override
   @Nullable
   public DefaultQualifierSet extractDefaultQualifiers(@NotNull RenderableType type) {
      ViewModelState descriptor = type.getHead().getDescriptor();
      // Any other descriptor kind, or a null descriptor, leads to a null result.
      ClassifierDescriptorInfo classifier = descriptor instanceof ClassifierDescriptorInfo ? (ClassifierDescriptorInfo)descriptor : null;
      return classifier != null ? TypeParameterUtils.defaultQualifiersOf(classifier) : null;
   }
}
