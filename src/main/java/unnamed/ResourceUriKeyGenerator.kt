/*
 * Builds cache keys for image Uris, so one android.resource Uri gets different keys such as
 * "...-32" in dark mode and "...-16" in light mode.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class ResourceUriKeyGenerator : ResourceKeyGenerator<Uri> {

    override fun generateKey(data: Uri, options: ImageRequestOptions): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs are keyed per night mode.
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Other schemes use the plain Uri string.
            data.toString()
        }
    }
}
