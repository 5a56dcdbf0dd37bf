/*
 * Gives type parameters equality and hashing on the inherited name plus [type], and a text form of
 * the name with a variance prefix.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KVariance

/**
 * Type parameter base; two instances are equal when their names and [type] are equal.
 */
public abstract class KTypeProjectionBase(
    public val type: Any
) : TypeParameter {
    /**
     * Publication mode lets concurrent first reads each run the factory, but all readers then see
     * the one value stored first.
     */
    public val typeLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueFactory(4, this))

    final override fun equals(other: Any?): Boolean {
        if (other is KTypeProjectionBase) {
            if (this@KTypeProjectionBase.name == other.name && this@KTypeProjectionBase.type == other.type) {
                return true
            }
        }
        return false
    }

    final override fun hashCode(): kotlin.Int {
        var result = type.hashCode() * 31
        result += name.hashCode()
        return result
    }

    /**
     * Example: OUT variance with name T prints "out T", while INVARIANT adds no prefix.
     */
    final override fun toString(): kotlin.String = buildString {
        when (variance) {
            KVariance.INVARIANT -> Unit
            KVariance.IN -> append("in ")
            KVariance.OUT -> append("out ")
        }
        append(name)
    }
}
