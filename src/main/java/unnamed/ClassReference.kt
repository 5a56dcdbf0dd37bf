package unnamed

/**
 * A [PresenterClassProvider] implementation that holds a precomputed `Class`.
 *
 * @property type The precomputed `Class` instance.
 */
@PublishedApi
internal class ClassReference<out T : Any>(private val type: Class<T>, name: String) : PresenterClassProvider {
    override fun getPresenterClass(): Class<T> = type

    /**
     * Equality and hash use only the wrapped Class; the name argument is neither stored nor
     * compared.
     */
    override fun equals(other: Any?): Boolean = other is ClassReference<*> && type == other.type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = "$type (Kotlin reflection is not available)"
}
