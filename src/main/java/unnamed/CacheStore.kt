/*
 * ViewModel holding an insertion-ordered map that survives configuration changes.
 */
package unnamed

class CacheStore : androidx.lifecycle.ViewModel() {

    val cache: LinkedHashMap<Any, Any> = LinkedHashMap()
}
