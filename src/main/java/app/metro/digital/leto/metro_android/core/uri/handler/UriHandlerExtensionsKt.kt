/*
 * Adds a String overload of handle and a lookup for the nearest UriHandlerOwner around a fragment.
 */
package app.metro.digital.leto.metro_android.core.uri.handler

import android.net.Uri
import androidx.fragment.app.Fragment

fun UriHandler.handle(uri: String) {
    return handle(Uri.parse(uri))
}

/**
 * Checks the fragment, then each parent fragment, then the activity, then the application, and
 * returns the first owner's handler. It throws RuntimeException if none of them is an owner or if
 * the fragment is detached.
 */
fun Fragment.findUriHandler(): UriHandler {
    var hierarchy: Any? = this
    while (hierarchy != null) {
        if (hierarchy is UriHandlerOwner) {
            return hierarchy.uriHandler
        }
        hierarchy = (hierarchy as? Fragment)?.parentFragment
    }

    hierarchy = activity
    if (hierarchy is UriHandlerOwner) {
        return hierarchy.uriHandler
    }

    hierarchy = activity?.application
    if (hierarchy is UriHandlerOwner) {
        return hierarchy.uriHandler
    }

    throw RuntimeException("Instance of ${UriHandlerOwner::class} not found in hierarchy")
}
