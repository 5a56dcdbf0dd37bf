/*
 * Represents a type parameter for reflection by name and variance, optionally tied to a
 * descriptor. The descriptor-based constructors copy the descriptor's name, map its variance and
 * fill upperBounds by substituting each declared bound. The name-only constructor never assigns
 * upperBounds, so reading it on such an instance throws UninitializedPropertyAccessException.
 */
package unnamed

import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeParameterReference(
    val owner: TypeParameterDescriptor?,
    typeSystemContext: ProjectionBase,
    override val name: String,
    override val variance: KVariance
) : KTypeProjectionBase(typeSystemContext), TypeConstructorMarker, TypeProjectionMarker {

    /**
     * Volatile, so a bound list assigned on one thread is visible to readers on other threads.
     */
    @Volatile
    override lateinit var upperBounds: List<TypeInfo>

    constructor(typeSystemContext: ProjectionBase, name: String, variance: KVariance) : this(
        null,
        typeSystemContext,
        name,
        variance
    )

    constructor(
        typeSystemContext: ProjectionBase,
        owner: TypeParameterDescriptor
    ) : this(typeSystemContext, owner, TypeSubstitutor3.EMPTY)

    constructor(
        typeSystemContext: ProjectionBase,
        owner: TypeParameterDescriptor,
        substitution: TypeSubstitutor3
    ) : this(
        owner,
        typeSystemContext,
        owner.getName().asString(),
        variantOf(owner.getVariance()).also { owner.getContainingDeclaration() }
    ) {
        // Each bound is substituted as INVARIANT. When the result's typeLazy is null, the value
        // from kotlin.reflect.jvm.internal.r.f(typeSystemContext) takes its place, so the list
        // keeps one entry per declared bound.
        upperBounds = owner.getUpperBounds().map { upperBound ->
            substitution.substitute(FlexibleTypeRef(upperBound, null), KVariance.INVARIANT).typeLazy
                ?: kotlin.reflect.jvm.internal.r.f(typeSystemContext)
        }
    }

    companion object {
        private fun variantOf(variance: Variance): KVariance {
            // Covers each of the three Variance values; OUT_VARIANCE, for example, becomes
            // KVariance.OUT.
            return when (variance) {
                Variance.INVARIANT -> KVariance.INVARIANT
                Variance.IN_VARIANCE -> KVariance.IN
                Variance.OUT_VARIANCE -> KVariance.OUT
            }
        }
    }
}
