/*
 * Wraps a java.lang.reflect.WildcardType as a ReflectType and reports the wildcard itself as its
 * Java type. bound picks a single bound, preferring the lower bound, and wraps it as a primitive,
 * array, wildcard or classifier type. A wildcard bounded only by Object yields null. Wildcards
 * with more than one bound on either side throw, and annotations is always empty.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class ReflectWildcardType(val wildcardType: WildcardType) : ReflectType(), NavigationRoute {
  override val javaType: Type
    get() = wildcardType

  val bound: ReflectType?
    get() {
      val upperBounds = wildcardType.upperBounds
      val lowerBounds = wildcardType.lowerBounds
      // This check runs first, so any wildcard with two or more upper or two or more lower bounds
      // throws before a bound is picked.
      if (upperBounds.size > 1 || lowerBounds.size > 1) {
        throw UnsupportedOperationException(
          "Wildcard types with many bounds are not yet supported: $wildcardType")
      }
      // The lower bound wins: for ? super Integer, the upper bound is Object and the lower bound
      // is Integer, so this returns ClassifierTypeImpl(Integer).
      if (lowerBounds.size == 1) {
        val bound = ListFactory.single(lowerBounds)
        if (bound is Class<*> && bound.isPrimitive) {
          return PrimitiveTypeImpl(bound)
        } else if (bound is GenericArrayType || (bound is Class<*> && bound.isArray)) {
          return ArrayTypeImpl(bound)
        } else if (bound is WildcardType) {
          return ReflectWildcardType(bound)
        }
        return ClassifierTypeImpl(bound)
      }
      if (upperBounds.size == 1) {
        val bound = ListFactory.single(upperBounds)
        // An upper bound of Object means an unbounded ?, which falls through to null; ? extends
        // Number returns ClassifierTypeImpl(Number).
        if (bound != Any::class.java) {
          if (bound is Class<*> && bound.isPrimitive) {
            return PrimitiveTypeImpl(bound)
          } else if (bound is GenericArrayType || (bound is Class<*> && bound.isArray)) {
            return ArrayTypeImpl(bound)
          } else if (bound is WildcardType) {
            return ReflectWildcardType(bound)
          } else {
            return ClassifierTypeImpl(bound)
          }
        }
        // Null here means the only upper bound is Object.
        return null
      }
      // Reached only when both bound arrays are empty.
      return null
    }

  /**
   * True if the first upper bound is something other than `Object`, as in `? extends Number`.
   * A plain `?` or a lower bounded wildcard like `? super String` has `Object` as upper bound.
   */
  fun hasUpperBound(): Boolean {
    val upperBounds = wildcardType.upperBounds
    val bound = ListFactory.firstOrNull(upperBounds)
    return bound != java.lang.Object::class.java
  }

  /**
   * Always an empty list, whatever annotations the wildcard carries.
   */
  override val annotations: Collection<AnnotationOwner>
    get() {
      return emptyList()
    }
}
