package app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler

import unnamed.CachedImage
import unnamed.ImageCacheSource
import unnamed.StubSource

/**
 * Builds a CachedImage from an image cache entry, taking the local path and key straight from the
 * entry.
 */
internal class CachedImageFunction(private val bindImageCacheSource: StubSource) : (ImageCacheSource.Entry) -> CachedImage {
    override fun invoke(entry: ImageCacheSource.Entry): CachedImage {
        // The path comes first and the key second, matching the order of CachedImage's parameters.
        return CachedImage(entry.localImagePath, entry.key)
    }
}
