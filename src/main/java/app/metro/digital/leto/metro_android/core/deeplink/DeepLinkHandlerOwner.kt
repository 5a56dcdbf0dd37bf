/*
 * Exposes a DeepLinkHandler that fragments find by walking up their hierarchy.
 */
package app.metro.digital.leto.metro_android.core.deeplink

interface DeepLinkHandlerOwner {

    val deepLinkHandler: DeepLinkHandler
}
