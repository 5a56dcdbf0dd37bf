/*
 * Resolves an element name to its index in a descriptor, falling back to a name-to-index map that
 * is built once per descriptor and kept in the json instance's cache under indexCacheKey.
 * getElementIndexOrThrow turns a remaining -3 into a SerializationException carrying the name and
 * suffix, and hasFlatAnnotation reports whether any of the descriptor's annotations is an fc5.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.SerializationException

object ElementIndexLookup {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getElementIndex(descriptor: cr9, json: hb5, name: String): Int {
        validateDescriptorKind(json, descriptor)
        val index = descriptor.c(name)
        // -3 marks an unknown element name; the name map is only consulted when the configuration allows it
        if (index != -3 || !json.a.h) return index
        val cache = json.c
        // The builder is created on every fallback call but invoked only on a cache miss, so a
        // stored map is reused as is.
        val buildNames = hl4(1, descriptor, json)
        // Per-descriptor cache of the name map, filled on first use
        val maps = cache.a as MutableMap<Any, Any>
        var names = (maps[descriptor] as Map<*, *>?)?.get(indexCacheKey)
        if (names == null) {
            val built: Any = buildNames.invoke()
            names = built
            var entries = maps[descriptor]
            if (entries == null) {
                entries = ConcurrentHashMap<Any, Any>(2)
                maps[descriptor] = entries
            }
            (entries as MutableMap<Any, Any>)[indexCacheKey] = built
        }
        // A name absent from the built map also yields -3, the same result as the direct lookup's
        // miss.
        return (names as Map<*, *>)[name] as Int? ?: -3
    }

    @JvmStatic
    fun getElementIndexOrThrow(descriptor: cr9, json: hb5, name: String, suffix: String?): Int {
        val index = getElementIndex(descriptor, json, name)
        // The suffix follows the closing quote directly, so any spacing must come with it.
        if (index == -3) throw SerializationException("${descriptor.i()} does not contain element with name '$name'$suffix")
        return index
    }

    @JvmStatic
    fun hasFlatAnnotation(json: hb5, descriptor: cr9): Boolean {
        for (annotation in descriptor.annotations) {
            if (annotation is fc5) return true
        }
        return false
    }

    @JvmStatic
    fun validateDescriptorKind(json: hb5, descriptor: cr9) {
        // Compares the descriptor's kind; the result is not used.
        descriptor.g() == toa.a.a
    }

    @JvmField
    val indexCacheKey = kp2.a<Map<String, Int>>()
}
