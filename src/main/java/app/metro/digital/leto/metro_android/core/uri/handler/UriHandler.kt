/*
 * Contract for objects that act on a parsed Uri.
 */
package app.metro.digital.leto.metro_android.core.uri.handler

import android.net.Uri

interface UriHandler {

    fun handle(uri: Uri)
}
