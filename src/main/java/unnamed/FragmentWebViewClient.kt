/*
 * Handles a WebViewFragment's page events. It hides the fragment's progress bar once a page is
 * first drawn and clears the fragment's restored-state flag when loading finishes. A 404 on the
 * current page is handed to an external app when the network is up. Each link is then either
 * loaded by the WebView, shown through a PDF viewer or passed as a deeplink to the presenter's
 * state machine. While stateRestored is true, link checks are skipped.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment

internal class FragmentWebViewClient(
    private val webView: WebView,
    private val fragment: WebViewFragment
) : WebViewClient() {

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // Binding is nullable, so the safe calls make this a no-op when the fragment has no view.
        fragment.binding?.progressBar?.isVisible = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Once a page finishes, later link clicks go through the checks in
        // shouldOverrideUrlLoading again.
        fragment.stateRestored = false
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        val url = request?.url?.toString()
        // Only a 404 on the main page URL counts; errors for subresources have other URLs and are
        // ignored.
        if (url == webView.url && errorResponse != null && errorResponse.statusCode == 404) {
            // isAdded guards requireContext, which throws when the fragment is detached.
            if (fragment.isAdded && ContextUtils.isNetworkAvailable(fragment.requireContext())) {
                // Opens the fragment's starting URL in another app, not the failed request URL.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.args.url))
                // Prefer the default browser's package for opening the page externally; the system
                // chooser, resolved when no default is set, is no browser and is not pinned
                val str = view?.context?.let { context ->
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
                    context.packageManager.resolveActivity(
                        browserIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )?.activityInfo?.packageName?.takeIf { name ->
                        context.packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
                            .any { it.activityInfo.packageName == name }
                    }
                }
                // With no usable default browser, str is null and the intent stays implicit, so
                // the system picks a handler.
                intent.setPackage(str)
                // Starting only when some activity resolves avoids ActivityNotFoundException; a
                // null view ends the method here.
                if (intent.resolveActivity(view?.context?.packageManager ?: return) != null) {
                    fragment.startActivity(intent)
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView load the URL itself.
        if (fragment.stateRestored) {
            return false
        }
        val requestUrl = request?.url.toString()
        return when {
            requestUrl == fragment.args.url -> {
                false
            }
            requestUrl.contains("/promo/") -> {
                false
            }
            requestUrl.contains("/promo-auth/") -> {
                false
            }
            requestUrl.contains( "guide.shop.example") -> {
                false
            }
            // Below API 33 the WebView loads the Google Docs viewer with the encoded PDF address
            // instead; returning true cancels the original load.
            requestUrl.endsWith(".pdf", ignoreCase = true) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                view?.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(requestUrl))
                true
            }
            // Deeplinks are not loaded but posted as UrlLoadedEvent to the presenter's state
            // machine.
            fragment.presenter.isDeeplink(requestUrl) -> {
                fragment.presenter.store.stateMachine.messages.onNext(UrlLoadedEvent(requestUrl))
                true
            }
            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
