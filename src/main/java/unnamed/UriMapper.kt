/*
 * Converter whose behaviour depends on kind. Kind 0 rewrites android.resource URIs that name a
 * resource by type and name into the numeric-id form. Every other kind parses a string into a Uri.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

// kind 0 resolves named android.resource URIs to numeric ones; any other kind parses a string.
internal class UriMapper(val kind: Int) : Converter2<Any, Any> {

    override fun map(data: Any, prefs: ImageRequestOptions): Any? {
        when (kind) {
            0 -> {
                val uri = data as Uri
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
                val authority = uri.authority
                // Only the authority/type/name shape is handled; an authority with one segment,
                // such as a URI that already holds a numeric id, returns null.
                if (authority.isNullOrBlank() || uri.pathSegments.size != 2) return null
                val resources = prefs.context.packageManager.getResourcesForApplication(authority)
                val resId = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], authority)
                // getIdentifier returns 0 when no resource matches, so a URI with an unknown name
                // throws IllegalStateException here.
                check(resId != 0) { "Invalid android.resource URI: $uri" }
                return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resId")
            }

            else -> return Uri.parse(data as String)
        }
    }
}
