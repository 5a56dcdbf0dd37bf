package app.metro.digital.leto.metro_android.start

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf

/**
 * A web view's page as a browser shows it (Robolectric's web view loads nothing): the address the program last
 * gave the view is fetched from the backend stand-in, and each redirect is offered to the view's client, as the
 * view does, until the client takes one or a page answers.
 */
object WebPage {
    fun follow(view: WebView) {
        val shadow = shadowOf(view)
        var address = shadow.lastLoadedUrl ?: error("the web view was given no address")
        repeat(MAX_REDIRECTS) {
            val connection = URL(address).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.responseCode
            val next = connection.getHeaderField("Location").also { connection.disconnect() } ?: return
            val request = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(next)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders(): Map<String, String> = emptyMap()
            }
            if (shadow.webViewClient?.shouldOverrideUrlLoading(view, request) == true) return
            address = next
        }
    }

    private const val MAX_REDIRECTS = 5
}
