/*
 * Controls the WebView of a game fragment, keeping some URLs inside the WebView, showing PDFs
 * through an online viewer below Android 13, and sending deeplinks to the presenter's store as
 * NavigationEvent2. If the main page returns 404, it opens the fragment's start URL outside the
 * app, using the default browser when that browser is among the handlers. History updates and page
 * loads keep presenter21.currentUrl in step, and both page callbacks read the document title. The
 * restoringState flag is shared with the fragment: onPageFinished clears it, and only after that
 * does URL filtering apply.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.metro.digital.leto.metro_android.game_web_view.view.GameWebViewFragment
import java.net.HttpURLConnection

class GameWebViewClient(
    private val webView: WebView,
    private val fragment: GameWebViewFragment,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // While state is restored, and for the start URL or the fixed host, the WebView loads the
        // page itself; a null request turns into the text "null" here rather than failing.
        if (fragment.restoringState) {
            return false
        } else if (request?.url.toString() == fragment.args.url) {
            return false
        } else if (request?.url.toString().contains("game.shop.example", false)) {
            return false
        }

        val urlString = request?.url.toString()

        return when {
            // Below API 33 a PDF link is rewritten into a viewer URL carrying the encoded
            // original, and true stops the raw file from loading.
            urlString.endsWith(".pdf", true)
                    && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU -> {
                view?.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(urlString))
                true
            }

            // A deeplink is dispatched as a navigation event and consumed, so the WebView never
            // loads it.
            fragment.presenter21.run { isDeeplink(url = urlString) } -> {
                val store = fragment.presenter21.store
                store.dispatch(NavigationEvent2(url = urlString))
                true
            }

            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        val errorRequestUrl = request?.url?.toString()
        // Only a 404 on the page the WebView is showing counts, so failing images or scripts are
        // ignored.
        val main = errorRequestUrl == webView.url
        val notFound = errorResponse?.statusCode == HttpURLConnection.HTTP_NOT_FOUND
        val registered404 = main && notFound

        if (registered404.not()) return

        val fragmentActivity = NavigationHelper.activityOf(fragment)

        if (!ActivityStatus.isUsable(fragmentActivity)) return

        // The fragment's start URL is reopened, not the URL that failed.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.args.url))

        // Direct the page to the default browser, if one is resolved
        view?.context?.let { context ->
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
            // Resolving a bare https intent finds the default browser. If none is found, or the
            // resolution is not itself a browser, no package is set and any handler may open the page.
            val info = context.packageManager.resolveActivity(
                browserIntent, PackageManager.MATCH_DEFAULT_ONLY
            )
            val browserPackage = info?.activityInfo?.packageName
            val handlers = context.packageManager.queryIntentActivities(
                browserIntent, PackageManager.MATCH_DEFAULT_ONLY
            )
            if (handlers.any { it.activityInfo.packageName == browserPackage }) {
                intent.setPackage(browserPackage)
            }
        }

        val packageManager = view?.context?.packageManager

        // Checking resolveActivity first avoids launching an intent that no app can handle,
        // including when a browser package was pinned.
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            fragment.startActivity(intent)
        }
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean,
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)

        if (url == null) return

        // Each history change, including in-page navigation, updates the presenter's current URL
        // before it is recorded.
        fragment.presenter21.currentUrl = url

        PendingNavigation.record(
            fragment.pageHolder,
            url, null, fragment.args.category, fragment.args.label, 6
        )
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)

        // Once a page has finished loading, later navigations go through the URL checks above.
        fragment.restoringState = false

        // Falls back to the start URL when the callback gives no URL.
        fragment.presenter21.currentUrl = url ?: fragment.args.url

        view?.evaluateJavascript(
            "document.title", DocumentTitleCallback(webFragment = fragment)
        )
    }

    override fun onPageCommitVisible(
        view: WebView?,
        url: String?,
    ) {
        super.onPageCommitVisible(view, url)

        fragment.binding21?.c?.visibility = View.GONE

        // The title is read here and again in onPageFinished, so it is available as soon as
        // content shows and again once loading ends.
        view?.evaluateJavascript(
            "document.title", DocumentTitleCallback(webFragment = fragment)
        )
    }

}
