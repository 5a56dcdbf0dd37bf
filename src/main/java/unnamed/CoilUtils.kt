package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import coil.size.Dimension
import coil.size.Scale
import java.io.Closeable
import www.metro.com.R

/** Common utility functions. */
object CoilUtils {

    val SUPPORTED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    val HARDWARE_CONFIG = Bitmap.Config.HARDWARE

    val EMPTY_HEADERS = okhttp3.Headers.Builder().build()

    /**
     * RuntimeExceptions are rethrown; only other exceptions from close are swallowed.
     */
    fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    /** Return the mime type for this [url]. */
    fun MimeTypeMap.getMimeType(url: String?): String? {
        if (url.isNullOrBlank()) return null
        // For example, "/a/b.png?w=2#top" gives "png"; a last segment with no dot gives "".
        val extension = url
            .substringBefore('#') // Remove the fragment.
            .substringBefore('?') // Remove the query.
            .substringAfterLast('/') // Remove everything before the last path segment.
            .substringAfterLast('.', "") // Extract the file extension.
        return getMimeTypeFromExtension(extension)
    }

    fun Dimension.toPixelSize(scale: Scale) = when (this) {
        is Dimension.Pixels -> px
        else -> when (scale) {
            // Non-pixel dimensions become extremes: FILL maps to Int.MIN_VALUE, FIT to
            // Int.MAX_VALUE.
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }

    /** Get or create a [ViewAttachRequestManager] for the [View]. */
    fun View.getRequestManager(): ViewAttachRequestManager {
        val tag = getTag(R.id.coil_request_manager)
        if (tag is ViewAttachRequestManager) return tag

        // The tag is read again under the lock, so only one manager is created, registered and
        // tagged per view.
        return synchronized(this) {
            val tag = getTag(R.id.coil_request_manager)
            (tag as? ViewAttachRequestManager)
                ?: ViewAttachRequestManager(this).also {
                    addOnAttachStateChangeListener(it)
                    setTag(R.id.coil_request_manager, it)
                }
        }
    }

    /** Return 'true' if this [Uri] has an 'android_asset' as its first path segment. */
    fun Uri.isAndroidAsset(): Boolean = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
}
