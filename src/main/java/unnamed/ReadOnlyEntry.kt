/*
 * Immutable Map.Entry with final equals and hashCode that follow the Map.Entry contract, so it
 * equals any entry with the same key and value.
 */
package unnamed

open class ReadOnlyEntry<K, out V>(
    final override val key: K,
    override val value: V
) : Map.Entry<K, V> {

    final override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    final override fun hashCode(): Int =
        key.hashCode().xor(value.hashCode())

    final override fun toString(): String =
        "$key=$value"
}
