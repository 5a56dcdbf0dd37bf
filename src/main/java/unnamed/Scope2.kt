/*
 * Scope chain; contains tests this key, then each parent, false past the root.
 */
package unnamed

class Scope(
  val parent: Scope?,
  val key: TypeParameterKey,
  val entries: List<TypeProjection>,
  val bindings: Map<TypeParameterDescriptor, TypeProjection?>?
) {
  fun contains(c: TypeParameterKey): Boolean {
    return key == c || parent?.contains(c) == true
  }
}
