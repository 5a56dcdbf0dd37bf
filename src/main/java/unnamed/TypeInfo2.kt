/*
 * Compares by alias when either side has one, and by type only when both aliases are null.
 * hashCode follows the same choice, so equal values hash alike.
 */
package unnamed

class TypeInfo2(val type: ReflectKClass<*>, val alias: TypeInfo?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo2) return false

        return if (alias == null && other.alias == null)
            type == other.type
        else
            alias == other.alias
    }

    override fun hashCode(): Int {
        return alias?.hashCode() ?: type.hashCode()
    }

    override fun toString(): String = "TypeInfo(${alias ?: type})"
}
