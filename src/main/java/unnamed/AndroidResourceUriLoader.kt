package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri

class AndroidResourceUriLoader(private val context: Context) : ConditionalMapper<Any, Any?> {

    override fun accepts(value: Any): Boolean {
        return (value as Uri).scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
                && !value.authority.isNullOrBlank() && value.pathSegments.count() == 2
    }

    override fun invoke(value: Any): Any? {
        val uri = value as Uri
        val authority = uri.authority ?: ""

        val resources = context.packageManager.getResourcesForApplication(authority)

        val pathSegments = uri.pathSegments
        val type = pathSegments[0]
        val resourceName = pathSegments[1]

        val resId = resources.getIdentifier(resourceName, type, authority)

        // getIdentifier returns 0 when no such resource exists, so that case reports an error and
        // yields null.
        if (resId != 0) {
            return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resId".toUri()
        } else {
            BundleUtils.reportError("Invalid android.resource URI: $uri")
        }

        return null
    }
}
