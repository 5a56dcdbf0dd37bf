/*
 * Exposes a UriHandler so that findUriHandler can find it in the hierarchy.
 */
package app.metro.digital.leto.metro_android.core.uri.handler

interface UriHandlerOwner {

    val uriHandler: UriHandler
}
