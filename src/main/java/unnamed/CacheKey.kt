package unnamed

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType

/**
 * Names a cached image: its file name within the directory of its type.
 */
data class CacheKey(val name: String, val type: CachedImageType)
