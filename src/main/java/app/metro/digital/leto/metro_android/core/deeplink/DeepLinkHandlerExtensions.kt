/*
 * Builds handler options inline by running a lambda on a fresh Builder, and finds the handler
 * owned by the fragment, its nearest owning parent fragment, its activity or its application, in
 * that order.
 */
package app.metro.digital.leto.metro_android.core.deeplink

import androidx.fragment.app.Fragment

import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData

// Create `DeepLinkHandler.Options.Builder` inline
fun DeepLinkHandler.handle(
    data: DeepLinkData,
    builder: DeepLinkHandler.Options.Builder.(deepLink: DeepLinkData) -> Unit,
) = handle(data, options = DeepLinkHandler.Options.Builder().apply { builder(data) }.build())

internal fun Fragment.findDeepLinkHandler(): DeepLinkHandler {
    // Starts at the fragment itself, so its own handler wins over its parents'.
    var current: Any? = this
    do {
        if (current is DeepLinkHandlerOwner) return current.deepLinkHandler
        current = (current as? Fragment)?.parentFragment
    } while (current != null)
    // With no activity attached, both checks fail and the lookup throws.
    if (activity is DeepLinkHandlerOwner) return (activity as DeepLinkHandlerOwner).deepLinkHandler
    if (activity?.application is DeepLinkHandlerOwner) return (activity?.application as DeepLinkHandlerOwner).deepLinkHandler
    throw RuntimeException("Instance of ${DeepLinkHandlerOwner::class} not found in hierarchy")
}
