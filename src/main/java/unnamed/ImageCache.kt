/*
 * Describes a size-bounded image cache keyed by a string plus string extras, storing one painter
 * and arbitrary extras per entry. Key and Value both define equality over both of their fields, so
 * they behave as values when used as map keys and entries.
 */
package unnamed

interface ImageCache {
    operator fun get(key: Key): Value?

    fun trimToSize(size: Long)

    fun clear()

    operator fun set(key: Key, value: Value)

    val size: Long

    class Value(
        val image: Painter,
        extras: Map<String, Any>,
    ) {
        val extras: Map<String, Any> = extras.toImmutableMap()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            return image == other.image && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString(): String {
            return "Value(image=" + this.image + ", extras=" + this.extras + ')'
        }
    }

    /**
     * Two keys with the same string but different extras are separate cache entries, because
     * equals and hashCode both include the extras.
     */
    class Key(val key: String, extras: Map<String, String>) {
        val extras: Map<String, String> = extras.toImmutableMap()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false
            return key == other.key && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString(): String {
            return "Key(key=" + this.key + ", extras=" + this.extras + ')'
        }
    }

    /**
     * store starts as null and can be set later, so any reader has to handle the null case.
     */
    class Holder {
        var store: MemoryBudgetProvider? = null
    }
}
