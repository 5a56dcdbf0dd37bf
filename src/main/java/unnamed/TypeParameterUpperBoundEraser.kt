/*
 * Computes one erased upper bound for a type parameter under a given TypeAttribute and keeps the
 * results in a per-instance table. erasedUpperBound packs the parameter and attribute into a
 * DataToEraseUpperBound key for erasureResults, whose lambda runs collectUpperBoundErasure. That
 * method reads only the first bound: a class type keeps or star-projects its arguments, and a type
 * parameter is followed through its own bounds while a visited set grows. getDefaultErasedBound
 * covers any case that yields nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeParameterUpperBoundEraser(
    val owner: ModuleDescriptor
) {
    /**
     * Uses the attribute's typeBound passed through Checks2::approximate when one is set, and
     * otherwise the shared, lazily created ErrorType.
     */
    fun getDefaultErasedBound( typeAttr : TypeAttribute): KotlinType {
        return (typeAttr.typeBound?.let(Checks2::approximate) ?: upperBoundErasure)
    }

    /**
     * Keys compare by value, so equal parameter and attribute pairs give equal keys. The collected
     * set holds at most one type, so singleOrNull is null only when the set is empty, as when the
     * first bound's classifier is neither of the kinds handled below.
     */
    val erasureResults = LockBasedStorageManager("Type parameter upper bound erasure results")
        .g<DataToEraseUpperBound, TypeBase>{ key ->
            collectUpperBoundErasure(
                TypeSubstitutor.EMPTY,
                key.typeParameter.upperBounds,
                key.typeAttr
            ).singleOrNull() ?: getDefaultErasedBound(key.typeAttr)
        }

    fun erasedUpperBound(
        typeParameter: TypeParameterDescriptor,
        typeAttr: TypeAttribute
    ): TypeBase {
        val upper =
            DataToEraseUpperBound(
                typeParameter,
                typeAttr
            )
        return erasureResults(upper)
    }

    fun collectUpperBoundErasure(
        substitutor: TypeSubstitutor,
        upperBounds: List<TypeBase>,
        typeAttr: TypeAttribute
    ): Set<TypeBase> = buildSet {
        // Only the first upper bound is erased.
        upperBounds.take(1).forEach NEXT_BOUND@{ upper ->
            val clsr = upper.constructor.declarationDescriptor
            when (clsr) {
                is ClassifierDescriptorInfo -> {
                    val visited = typeAttr.visitedTypeParameters()
                    val unwrapped = upper.unwrap()
                    // An argument is kept only if its parameter is not being visited and the substitution knows its type;
                    // otherwise it becomes a star projection.
                    val erasure : KotlinType = when (unwrapped) {
                        is FlexibleType -> {
                            val lower = unwrapped.lowerBound.let {
                                // A type with no parameters or no declaration descriptor has no
                                // arguments to rewrite and is kept as is. Otherwise each parameter
                                // takes the argument at its own index from the original bound
                                // upper.
                                if (it.constructor.parameters.isEmpty() || it.constructor.declarationDescriptor == null) it
                                else replaceArguments(it, it.constructor.parameters.map { earParam ->
                                    val replacementArgument = upper.arguments.getOrNull(earParam.index)
                                    replacementArgument
                                        ?.takeIf { visited == null || !visited.contains(earParam) }
                                        ?.takeIf { substitutor.g().get(it.type) != null }
                                        ?: ProjectionTypeArgument(earParam)
                                })
                            }
                            val upperG : RenderableType = unwrapped.upperBound.let {
                                if (it.constructor.parameters.isEmpty() || it.constructor.declarationDescriptor == null) it
                                else replaceArguments(it, it.constructor.parameters.map { endParam ->
                                    val replacementArgument = upper.arguments.getOrNull(endParam.index)
                                    replacementArgument
                                        ?.takeIf { visited == null || !visited.contains(endParam) }
                                        ?.takeIf { substitutor.g().get(it.type) != null }
                                        ?: ProjectionTypeArgument(endParam)
                                })
                            }
                            // Lower and upper bounds go through the same rewriting, and
                            // intersectTypes joins the two results into one type.
                            intersectTypes(lower, upperG)
                        }
                        is RenderableType -> {
                            if (unwrapped.constructor.parameters.isEmpty() || unwrapped.constructor.declarationDescriptor == null) unwrapped
                            else replaceArguments(unwrapped, unwrapped.constructor.parameters.map { endParam ->
                                val replacementArgument = upper.arguments.getOrNull(endParam.index)
                                replacementArgument
                                    ?.takeIf { visited == null || !visited.contains(endParam) }
                                    ?.takeIf { substitutor.g().get(it.type) != null }
                                    ?: ProjectionTypeArgument(endParam)
                            })
                        }
                    }
                    // This branch adds exactly one type, and the parameter branch adds one type or
                    // a recursive result, so the set never holds more than one entry.
                    add(substitutor.h(erasure.multiAdapter2(unwrapped), Variance.OUT_VARIANCE))
                }
                is TypeParameterDescriptor -> {
                    val visitedTypeParameters = typeAttr.visitedTypeParameters()
                    // A parameter already in typeAttr's visited set gets the default bound instead
                    // of being expanded through its own bounds; one being expanded joins the set.
                    if (visitedTypeParameters != null && visitedTypeParameters.contains(clsr)) {
                        // For T : U with U : T, erasing T recurses into U with U visited, then
                        // into T with U and T visited. It then meets U again and ends here with
                        // the default bound.
                        add(getDefaultErasedBound(typeAttr))
                    } else {
                        addAll(collectUpperBoundErasure(substitutor, clsr.upperBounds, typeAttr.withNewVisitedTypeParameter(clsr)))
                    }
                }
                else -> return@NEXT_BOUND
            }
        }
    }

    /**
     * Created once per eraser on first use and named after this eraser's toString, so every
     * fallback without a typeBound returns the same instance.
     */
    val upperBoundErasure : ErrorType by lazy {
        ErrorType(this.toString())
    }

    class DataToEraseUpperBound(
        val typeParameter: TypeParameterDescriptor,
        val typeAttr: TypeAttribute
    ) {
        override fun equals(other: Any?): Boolean {
            if (other !is DataToEraseUpperBound) return false
            return other.typeParameter == typeParameter && other.typeAttr == typeAttr
        }

        /**
         * Yields 32 times the parameter hash plus the attribute hash; with hashes 2 and 5 the
         * result is 2 + 62 + 5 = 69, and equal keys hash alike.
         */
        override fun hashCode(): Int {
            var result = typeParameter.hashCode()
            result += 31 * result + typeAttr.hashCode()
            return result
        }

        override fun toString(): String {
            return "DataToEraseUpperBound(typeParameter=$typeParameter, typeAttr=$typeAttr)"
        }
    }
}
