package unnamed

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType

import java.io.File

/**
 * The directory that holds the cached images of each type.
 */
class CacheDirectories(val typedDirectories: Map<CachedImageType, File>)
