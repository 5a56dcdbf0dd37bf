/*
 * Builds a key for android.resource image URIs by appending the context's night-mode bits, so
 * light and dark themes get separate keys; other schemes return null.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Configuration

class AndroidResourceKeyer : ValueFormatter<Any> {

    override fun format(obj: Any, options: ImageOptions): String? {
        val uri = obj as ImageUri
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null

        val baseKey: String = uri.toString()
        val configuration: Configuration = options.context.resources.configuration
        val nightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return "$baseKey:$nightMode"
    }
}
