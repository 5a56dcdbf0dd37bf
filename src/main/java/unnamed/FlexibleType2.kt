/*
 * Flexible type spanning a lower and an upper renderable bound within the Kotlin reflection type
 * model. Refinement, attribute replacement and nullability changes are applied to both bounds.
 * Refinement rebuilds the result as a new FlexibleType2, while the other two rebuild it through
 * KotlinTypeFactory.intersectTypes. Rendering and toString show the type as (lower..upper).
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

class FlexibleType2 internal constructor(
  lowerBound: RenderableType,
  upperBound: RenderableType
) :
  FlexibleType(lowerBound, upperBound), TypeWithNullability {
  override fun getLowerBound(): RenderableType {
    return lowerType
  }

  override fun renderType(renderer: DescriptorRendererImpl, options: DescriptorRendererImpl): String {
    // When the renderer option d_3 reports true, the bounds are printed raw as (lower..upper).
    // Otherwise renderer.H combines the two rendered bounds with this type's built-ins.
    if (options.d_3.o()) {
      return "(" + renderer.Y(lowerType) + ".." + renderer.Y(upperType) + ")"
    }
    return renderer.H(
      renderer.Y(
        lowerType
      ), renderer.Y(upperType), TypeUtils.builtIns(this)
    )
  }

  override fun substituteBounds(kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c): FlexibleType {
    val refinedLowerType = kotlinTypeRefiner.f(
      lowerType
    ) as RenderableType
    val refinedUpperType = kotlinTypeRefiner.f(
      upperType
    ) as RenderableType
    return FlexibleType2(refinedLowerType, refinedUpperType)
  }

  override fun resolve(replacement: TypeBase): KotlinType? {
    val resolvedArguments: KotlinType = replacement.unwrap()
    val boundSubstitutor: KotlinType?
    if (resolvedArguments is FlexibleType) {
      boundSubstitutor = resolvedArguments
    } else {
      boundSubstitutor = if (resolvedArguments is RenderableType) {
        KotlinTypeFactory.intersectTypes(
          resolvedArguments,
          resolvedArguments.makeNullableAsSpecified2(
            true
          )
        )
      } else {
        throw NoWhenBranchMatchedException()
      }
    }
    return ViewFinder.keepOrigin(boundSubstitutor, resolvedArguments)
  }

  override fun replaceAttributes(newAttributes: ImmutableArrayMap): KotlinType {
    return KotlinTypeFactory.intersectTypes(
      lowerType.replaceAttributes2(
        newAttributes
      ),
      upperType.replaceAttributes2(
        newAttributes
      )
    )
  }

  override fun makeNullableAsSpecified(newNullable: Boolean): KotlinType {
    return KotlinTypeFactory.intersectTypes(
      lowerType.makeNullableAsSpecified2(newNullable),
      upperType.makeNullableAsSpecified2(newNullable)
    )
  }

  override val isReady: Boolean
    get() {
      // True only when the lower bound's constructor describes a type parameter and the upper
      // bound uses that same constructor, e.g. both bounds built on one type parameter.
      val lowerTypeConstructor = lowerType.typeConstructor()
      return lowerTypeConstructor.declarationDescriptor() is TypeParameterDescriptor &&
          lowerTypeConstructor == upperType.typeConstructor()
    }

  /**
   * Delegates to substituteBounds, so the result is a fresh FlexibleType2 even if the refiner
   * leaves both bounds unchanged.
   */
  override fun refineType(kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c): KotlinType {
    return substituteBounds(kotlinTypeRefiner)
  }

  override fun toString(): String {
    return "(" + lowerType + ".." + upperType + ")"
  }
}
