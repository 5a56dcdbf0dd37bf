/*
 * A qualifier whose value is resolved from the given class once, at construction. Equality, hash
 * and text use only that value, so two sources that resolve to the same value are treated as
 * equal.
 */
package unnamed

class ValueHolder3(
    val source: ReflectKClass<*>
) : QualifierName {
    override val value = ClassNameResolver.resolve(source)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueHolder3) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String {
        return value
    }
}
