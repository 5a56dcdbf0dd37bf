/*
 * Pairs a local image Uri with the cache key it was stored under.
 */
package unnamed

import android.net.Uri

data class CachedImage(
    val localImagePath: Uri,
    val key: CacheKey,
)
