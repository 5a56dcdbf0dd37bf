/*
 * Computes a lower and an upper approximation of a type in which captured type arguments are
 * replaced by their bounds. approximateCapturedTypes tries three cases in turn. A type passing the
 * FlexibleType check is split into its two bounds, and each bound is approximated recursively. A
 * captured constructor maps straight to a pair built from its projection. Any other type has each
 * argument turned into an in/out range and approximated recursively, and replaceArguments rebuilds
 * the two argument lists into types.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

object CapturedTypeApproximator {
    @JvmStatic
    fun approximateCapturedTypes(type: KotlinType): TypePair<KotlinType> {
        // When this check holds, both bounds are approximated separately. The lower result joins
        // the lower sides of the two approximations through intersectTypes, the upper result joins
        // their upper sides, and each keeps the enhancement of the original type.
        if (type.getArgumentsSet() is FlexibleType) {
            val lowerBoundApproximation = approximateCapturedTypes(type.lowerBound)
            val upperBoundApproximation = approximateCapturedTypes(type.upperBound)
            val lower = DateRangeFormatterKt.inheritEnhancement(SimpleTypesKt.intersectTypes(lowerBoundApproximation.lower.lowerBound, upperBoundApproximation.lower.upperBound), type)
            val upper = DateRangeFormatterKt.inheritEnhancement(SimpleTypesKt.intersectTypes(lowerBoundApproximation.upper.lowerBound, upperBoundApproximation.upper.upperBound), type)
            return TypePair(lower, upper)
        }
        val typeConstructor = type.getConstructor()
        if (type.getConstructor() is CapturedTypeConstructor) {
            val projection = (typeConstructor as CapturedTypeConstructor).getProjection()
            val projectionType = projection.getType()
            // A nullable captured type makes its bound nullable too, so a nullable capture of `in
            // String` has String? as its lower end.
            val boundType = if (type.isMarkedNullable()) TypeUtils.makeNullableAsSpecified(projectionType, true) else projectionType
            val projectionKind = projection.getProjectionKind()
            // An in-projection bounds the type from below only, giving (bound, Any?). An
            // out-projection bounds it from above, giving (Nothing, bound), and that Nothing is
            // nullable when the type is. Invariant projections end in the AssertionError.
            when (projectionKind) {
                Variance.IN_VARIANCE -> {
                    val nullableAnyType = CapturedTypeUtils.getBuiltIns(type).getNullableAnyType()
                    return TypePair(boundType, nullableAnyType)
                }
                Variance.OUT_VARIANCE -> {
                    val nothingType = TypeUtils.makeNullableAsSpecified(CapturedTypeUtils.getBuiltIns(type).getNothingType(), type.isMarkedNullable())
                    return TypePair(nothingType, boundType)
                }
                else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
            }
        }
        val typeArguments = type.getParameters()
        // With no arguments, or with a count that differs from the constructor's parameters, there
        // is nothing to approximate, so the type is its own lower and upper bound.
        if (!typeArguments.isNotEmpty() || typeArguments.size != typeConstructor.getParameters().size) return TypePair(type, type)
        val lowerArguments = ArrayList<TypeArgumentPair>()
        val upperArguments = ArrayList<TypeArgumentPair>()
        for ((projection, typeParameter) in type.getParameters().zip(typeConstructor.getParameters())) {
            val argument = run {
                val variance = typeParameter.getVariance()
                // A star projection counts as an out-projection. Otherwise the parameter's
                // declared variance and the use-site projection kind are combined into one kind.
                val projectionKind = if (projection.isStarProjection()) Variance.OUT_VARIANCE else TypeSubstitutor.b(variance, projection.getProjectionKind())
                // Each argument becomes a range from an in-type to an out-type: invariant gives
                // (T, T), in gives (T, Any?), and any other kind gives (Nothing, T).
                when (projectionKind) {
                    Variance.INVARIANT -> {
                        val inType = projection.getType()
                        val outType = projection.getType()
                        TypeArgumentPair(typeParameter, inType, outType)
                    }
                    Variance.IN_VARIANCE -> {
                        val inType = projection.getType()
                        val nullableAnyType = DescriptorModules.getModule(typeParameter).getBuiltIns().getNullableAnyType()
                        TypeArgumentPair(typeParameter, inType, nullableAnyType)
                    }
                    else -> {
                        val nothingType = DescriptorModules.getModule(typeParameter).getBuiltIns().getNothingType()
                        val outType = projection.getType()
                        TypeArgumentPair(typeParameter, nothingType, outType)
                    }
                }
            }
            // Star arguments go into both lists unchanged. Other arguments are approximated at
            // both ends: the lower list takes the narrower range (upper of in, lower of out), and
            // the upper list takes the wider one (lower of in, upper of out).
            if (projection.isStarProjection()) { lowerArguments.add(argument); upperArguments.add(argument) }
            else {
                val inApproximation = approximateCapturedTypes(argument.inProjection)
                val inLower = inApproximation.lower
                val inUpper = inApproximation.upper
                val outApproximation = approximateCapturedTypes(argument.outProjection)
                val outLower = outApproximation.lower
                val outUpper = outApproximation.upper
                lowerArguments.add(TypeArgumentPair(argument.typeParameter, inUpper, outLower))
                upperArguments.add(TypeArgumentPair(argument.typeParameter, inLower, outUpper))
            }
        }
        // The lower approximation collapses to Nothing when any argument's in-type is not a subtype of its out-type
        val rawProjection = lowerArguments.isNotEmpty().run {
            var anyInconsistent = false
            if (this) for (argument in lowerArguments) if (!kotlin.reflect.jvm.internal.impl.types.checker.b.a_4.d(argument.inProjection, argument.outProjection)) { anyInconsistent = true; break }
            anyInconsistent
        }
        // The upper approximation is always rebuilt from upperArguments, whatever the lower side
        // becomes.
        val lowerApproximation = if (rawProjection) CapturedTypeUtils.getBuiltIns(type).getNothingType() else replaceArguments(type, lowerArguments)
        val upperApproximation = replaceArguments(type, upperArguments)
        return TypePair(lowerApproximation, upperApproximation)
    }

    /**
     * Turns each in/out range back into a single projection, preferring the end that carries
     * information, then substitutes the projections into type in list order.
     */
    @JvmStatic
    fun replaceArguments(type: KotlinType, list: ArrayList<TypeArgumentPair>): KotlinType {
        val projections = ArrayList<TypeArgumentProjection>(CollectionUtils.collectionSizeOrDefault(list, 10))
        for (argument in list) {
            val outProjection = argument.outProjection
            val inProjection = argument.inProjection
            val typeParameter = argument.typeParameter
            kotlin.reflect.jvm.internal.impl.types.checker.b.a_4.d(inProjection, outProjection)
            val projection = when {
                // An argument whose two ends agree, or whose parameter is declared in, becomes its
                // in-type. Example: in = Nothing and out = String on an invariant parameter falls
                // to the next case and gives `out String`. On a parameter declared out, the same
                // range stays invariant, because the declared variance already covers it.
                inProjection == outProjection || typeParameter.getVariance() == Variance.IN_VARIANCE -> TypeArgumentProjection(inProjection)
                TypeChecks2.isNothing(inProjection) -> TypeArgumentProjection(outProjection, if (Variance.OUT_VARIANCE == typeParameter.getVariance()) Variance.INVARIANT else Variance.OUT_VARIANCE)
                // A nullable Any upper end leaves only the lower end as a constraint, so the
                // argument becomes an in-projection of the in-type. It is invariant when the
                // parameter is already declared in.
                TypeChecks2.isAny(outProjection) && outProjection.isMarkedNullable() -> TypeArgumentProjection(inProjection, if (Variance.IN_VARIANCE == typeParameter.getVariance()) Variance.INVARIANT else Variance.IN_VARIANCE)
                else -> TypeArgumentProjection(outProjection, if (Variance.OUT_VARIANCE == typeParameter.getVariance()) Variance.INVARIANT else Variance.OUT_VARIANCE)
            }
            projections.add(projection)
        }
        return TypeSubstitutionKt.replace(type, projections, null, 6)
    }
}
