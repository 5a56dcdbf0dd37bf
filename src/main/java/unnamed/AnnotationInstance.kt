/*
 * Holds an annotation's name and named constant arguments, printed as @name(a = 1, b = 2).
 */
package unnamed

data class AnnotationInstance(
  val name: String,
  val arguments: Map<String, ConstantValue>
) {
  override fun toString(): String {
    val args = arguments.toList().joinToString { (name, value) -> "$name = $value" }
    return "@$name($args)"
  }
}
