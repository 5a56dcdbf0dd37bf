/*
 * Holds a mutable enabled flag and a list of items, and exposes a shared TypeKey as its type. Two
 * holders are equal when both the flag and the items list are equal.
 */
package unnamed

class ConfigurationFlagsHolder : TypedElement {

    var isEnabled = false
    val items = arrayListOf<Any>()

    override val type: TypeKey<*>
        get() = TYPE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ConfigurationFlagsHolder

        if (isEnabled != other.isEnabled) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal holders get equal hashes. Changing
     * either field later changes the hash.
     */
    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }


    companion object {
        val TYPE: TypeKey<ConfigurationFlagsHolder> = TypeKey(ConfigurationFlagsHolder::class)
    }
}
