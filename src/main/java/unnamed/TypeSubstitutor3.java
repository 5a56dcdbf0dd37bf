/*
 * Replaces type parameters inside reflected Kotlin types with the projections that a concrete type
 * supplies for them. Factory.create builds the map by pairing a type's constructor parameters with
 * its arguments. substitute then walks a type in one of three ways. A type with both an unwrapped
 * and a raw form is split, both halves are substituted, and the results are joined again. A
 * parameter found in the map is replaced, with variance and nullability merged. Any other type has
 * its arguments substituted recursively. With an empty map every type comes back unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class TypeSubstitutor3 {

    /**
     * Shared substitutor for types without parameters; with it, substitute returns every input
     * unchanged.
     */
    public static final TypeSubstitutor3 EMPTY = new TypeSubstitutor3(MapsKt.emptyMap());

    public final Map<TypeParameter, KTypeProjection> substitution;

    public TypeSubstitutor3(Map<TypeParameter, KTypeProjection> map) {
        this.substitution = map;
    }

    /**
     * Substitutes a type in an invariant position, as for a top-level type.
     */
    public static KTypeProjection substituteInvariant(TypeSubstitutor3 substitutor, TypeInfo typeInfo) {
        return substitutor.substitute(typeInfo, KVariance.INVARIANT);
    }

    /**
     * Both arguments must be non-null: the getClass calls throw NullPointerException before any
     * work is done.
     */
    public final KTypeProjection substitute(TypeInfo typeInfo, KVariance kVariance) {
        typeInfo.getClass();
        kVariance.getClass();
        Map<TypeParameter, KTypeProjection> map = this.substitution;
        if (map.isEmpty()) {
            return new KTypeProjection(typeInfo, kVariance);
        }
        boolean isParameterBase = typeInfo instanceof KParameterBase;
        KParameterBase boundCandidate = null;
        ReflectKClass reflectKClass = null;
        KParameterBase parameterBase = isParameterBase ? (KParameterBase) typeInfo : null;
        KParameterBase unwrapped = parameterBase != null ? parameterBase.getUnwrapped() : null;
        KParameterBase rawSource = isParameterBase ? (KParameterBase) typeInfo : null;
        KParameterBase raw = rawSource != null ? rawSource.makeRaw() : null;
        boolean bound = false;
        // Both forms exist only for a KParameterBase that has them. Each is substituted separately
        // and re-normalised to its own form, then the two are combined.
        if (unwrapped != null && raw != null) {
            KTypeProjection unwrappedProjection = substitute(unwrapped, kVariance);
            TypeInfo unwrappedType = unwrappedProjection.type;
            KParameterBase unwrappedBase = unwrappedType instanceof KParameterBase ? (KParameterBase) unwrappedType : null;
            if (unwrappedBase != null) {
                KParameterBase unwrappedAgain = unwrappedBase.getUnwrapped();
                if (unwrappedAgain != null) {
                    Object companion = KTypeProjection.Companion;
                    KVariance variance = unwrappedProjection.variance;
                    unwrappedProjection = new KTypeProjection(unwrappedAgain, variance);
                }
            }
            KTypeProjection rawProjection = substitute(raw, kVariance);
            TypeInfo rawType = rawProjection.type;
            KParameterBase rawBase = rawType instanceof KParameterBase ? (KParameterBase) rawType : null;
            if (rawBase != null) {
                KParameterBase rawAgain = rawBase.makeRaw();
                if (rawAgain != null) {
                    Object companion = KTypeProjection.Companion;
                    KVariance variance = rawProjection.variance;
                    rawProjection = new KTypeProjection(rawAgain, variance);
                }
            }
            TypeInfo rawResult = rawProjection.type;
            TypeInfo unwrappedResult = unwrappedProjection.type;
            // If either side came back as a star projection with a null type, the whole result is
            // a star.
            if (rawResult != null && unwrappedResult != null) {
                Object companion = KTypeProjection.Companion;
                KVariance resultVariance = unwrappedProjection.variance;
                KParameterBase result;
                // With FlexibleTypesEnabled on, the casts require both results to be
                // FlexibleTypeRef, and their inner types are intersected. Otherwise, equal results
                // collapse to one, and unequal ones become an IntersectionTypeRef.
                if (FlexibleTypesEnabled.value) {
                    Object flexibleCompanion = FlexibleTypeRef.Companion;
                    BaseType unwrappedBaseType = ((FlexibleTypeRef) unwrappedResult).type;
                    unwrappedBaseType.getClass();
                    RenderableType unwrappedRenderable = (RenderableType) unwrappedBaseType;
                    BaseType rawBaseType = ((FlexibleTypeRef) rawResult).type;
                    rawBaseType.getClass();
                    CombinedType intersectRenderableTypes = SimpleTypesKt.intersectRenderableTypes(unwrappedRenderable, (RenderableType) rawBaseType);
                    result = new FlexibleTypeRef(intersectRenderableTypes, null);
                } else {
                    KParameterBase unwrappedParameter = (KParameterBase) unwrappedResult;
                    KParameterBase rawParameter = (KParameterBase) rawResult;
                    result = unwrappedParameter.equals(rawParameter) ? unwrappedParameter : new IntersectionTypeRef(unwrappedParameter, rawParameter, false, null);
                }
                return new KTypeProjection(result, resultVariance);
            }
            KTypeProjection.Companion.getClass();
            return KTypeProjection.star;
        }
        ClassifierId classifier = typeInfo.classifier();
        // A type without a classifier cannot be looked up, so it passes through with the requested
        // variance.
        if (classifier == null) {
            return new KTypeProjection(typeInfo, kVariance);
        }
        KTypeProjection substituted = map.get(classifier);
        if (substituted != null) {
            TypeInfo substitutedType = substituted.type;
            KVariance substitutedVariance = substituted.variance;
            // A star entry, with a null type or variance, replaces the parameter as it is and
            // ignores the requested variance.
            if (substitutedType == null || substitutedVariance == null) {
                return substituted;
            }
            Object companion = KTypeProjection.Companion;
            KVariance invariant = KVariance.INVARIANT;
            // Example: with T mapped to out String, a request for INVARIANT or OUT gives OUT, and
            // a request for IN fails with CONFLICTING_PROJECTION. An invariant mapping keeps the
            // requested variance. If the failing call returns, this method returns null.
            if (substitutedVariance != invariant) {
                if (kVariance != invariant && substitutedVariance != kVariance) {
                    ParameterJsonAdapter.throwIllegalState("CONFLICTING_PROJECTION");
                    return null;
                }
                kVariance = substitutedVariance;
            }
            DisposableHandler handler = (DisposableHandler) substitutedType;
            // Nullability is the union of both: T? replaced by String gives String?, and T
            // replaced by String? stays nullable.
            boolean markedNullable = typeInfo.isMarkedNullable() || substitutedType.isMarkedNullable();
            KParameterBase withMarkedNullability = ((KParameterBase) handler).withMarkedNullability(markedNullable);
            if (withMarkedNullability != null) {
                KParameterBase ownParameterBase = isParameterBase ? (KParameterBase) typeInfo : null;
                // The flag passed to withNullability is true when the original type is a bound
                // KParameterBase. Otherwise it is true when the substituted type is bound and the
                // original is not marked nullable.
                if (ownParameterBase == null || !ownParameterBase.isBound()) {
                    if (handler instanceof KParameterBase) {
                        boundCandidate = (KParameterBase) handler;
                    }
                    if (boundCandidate != null && boundCandidate.isBound() && !typeInfo.isMarkedNullable()) {
                        bound = true;
                    }
                } else {
                    bound = true;
                }
                withMarkedNullability = withMarkedNullability.withNullability(bound);
            }
            return new KTypeProjection(Objects.requireNonNull(withMarkedNullability), kVariance);
        }
        // With no map entry, for a type such as Map<K, List<V>> each argument is substituted with
        // its own variance and star arguments stay stars. The type is then rebuilt with the same
        // classifier, nullability and annotations.
        if (!typeInfo.arguments().isEmpty()) {
            Iterable<KTypeProjection> iterable = (Iterable) typeInfo.arguments();
            ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (KTypeProjection argument : iterable) {
                KVariance argumentVariance = argument.variance;
                TypeInfo argumentType = argument.type;
                KTypeProjection substitutedArgument;
                if (argumentType != null && argumentVariance != null) {
                    substitutedArgument = substitute(argumentType, argumentVariance);
                } else {
                    KTypeProjection.Companion.getClass();
                    substitutedArgument = KTypeProjection.star;
                }
                arrayList.add(substitutedArgument);
            }
            boolean isMarkedNullable = typeInfo.isMarkedNullable();
            List<Annotation> annotations = typeInfo.getAnnotations();
            KParameterBase sourceParameterBase = isParameterBase ? (KParameterBase) typeInfo : null;
            // The reflected class is carried over only from a KParameterBase source; otherwise
            // null is passed.
            typeInfo = TypeFactory.createType(classifier, arrayList, isMarkedNullable, annotations, sourceParameterBase != null ? sourceParameterBase.reflectClass() : reflectKClass);
        }
        return new KTypeProjection(typeInfo, kVariance);
    }

    public static final class Factory {
        /**
         * The argument must be a KParameterBase, or the cast fails with ClassCastException.
         */
        public static TypeSubstitutor3 create(TypeInfo typeInfo) {
            KParameterBase kParameterBase = (KParameterBase) typeInfo;
            TypeParameterResolver typeParameterResolver = TypeParameterResolver.INSTANCE;
            TypeConstructorRef typeConstructor = typeParameterResolver.typeConstructor(kParameterBase);
            int parametersCount = typeParameterResolver.parametersCount(typeConstructor);
            ArrayList arrayList = new ArrayList<>(parametersCount);
            for (int i = 0; i < parametersCount; i++) {
                arrayList.add((TypeParameter) typeParameterResolver.getParameter(typeConstructor, i));
            }
            if (!arrayList.isEmpty()) {
                // zip stops at the shorter list, so surplus parameters or arguments get no entry.
                // For example, parameters K and V with arguments String and Int give K to String
                // and V to Int.
                return new TypeSubstitutor3(MapsKt.toMap(CollectionsKt.zip(arrayList, (Iterable) typeInfo.arguments())));
            }
            return TypeSubstitutor3.EMPTY;
        }
    }
}
