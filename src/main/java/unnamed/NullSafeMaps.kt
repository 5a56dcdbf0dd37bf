package unnamed

/**
 * Builds the parameter maps of analytics events, leaving out the pairs whose value is null.
 * Written from its callers (the events that call NullSafeMaps.toNonNullMap); the same function
 * stands in CommonHelpers, which is out of the build.
 */
object NullSafeMaps {
    @JvmStatic
    fun <K, V : Any> toNonNullMap(vararg pairs: Pair<K, V?>): Map<K, V> {
        // Pairs with a null value are dropped; for duplicate keys the later pair wins, and
        // insertion order is kept.
        return buildMap {
            for (pair in pairs) {
                val first = pair.first
                val second = pair.second
                if (second != null) {
                    put(first, second)
                }
            }
        }
    }
}
