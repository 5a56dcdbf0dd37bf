package unnamed

import android.net.Uri

/**
 * Entries of the image cache on disk.
 */
sealed class ImageCacheSource {

    /**
     * An image saved under key at localImagePath.
     */
    data class Entry(val localImagePath: Uri, val key: CacheKey) : ImageCacheSource()
}
