/*
 * Drives a WebView through a card check page and reports how it ended. Constructing it makes it
 * the WebView's client and turns on JavaScript, third-party cookies and DOM storage, with the
 * app's package name as user agent. openUrl then loads a page and shows the view. Each navigation
 * passes through shouldOverrideUrlLoading, which looks for a query value of success or fail, hands
 * the URL's query pairs to resultCheck and hides the view.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class NewCheckCardWebViewClient(
    private val webView: WebView,
    var resultCheck: (Boolean, Map<String, String>) -> Unit
) : WebViewClient() {

    init {
        webView.webViewClient = this
        webView.settings.javaScriptEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.settings.userAgentString = webView.context.packageName
        webView.settings.domStorageEnabled = true
    }

    fun openUrl(url: String) {
        webView.clearCache(true)
        webView.loadUrl(url)
        webView.visibility = View.VISIBLE
    }

    fun hideWebView() {
        webView.visibility = View.GONE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Forces the WebView to lay out the loaded page again
        super.onPageFinished(view, url)
        webView.requestLayout()
    }

    companion object {
        private const val STATUS_SUCCESS = "success"
        private const val STATUS_FAIL = "fail"
        private const val URL_URL_AND_PARAMS_DELIMETER = "?"
        private const val URL_PARAMS_DELIMITER = "&"
        private const val URL_KEY_VALUE_DELIMETER = "="
    }

    private fun hasStatus(request: WebResourceRequest?, status: String): Boolean {
        val uri = request?.url ?: return false
        // Non-hierarchical URIs have no query, so they count as no status. Decoded values must
        // equal the word exactly: ?status=success matches, ?status=successful does not.
        return uri.isHierarchical &&
            uri.queryParameterNames.any { uri.getQueryParameters(it).contains(status) }
    }

    /**
     * Both checks match a whole query parameter value only. A URL containing both words reports
     * success only.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (hasStatus(request, STATUS_SUCCESS)) {
            // Pairs are cut from the raw text after the first "?" without decoding, so
            // ?status=success&id=7 gives {status=success, id=7}. A part with no "=" becomes both
            // key and value, and a repeated key keeps its last value.
            val urlProperties = request?.url.toString()
                .substringAfter(URL_URL_AND_PARAMS_DELIMETER)
                .split(URL_PARAMS_DELIMITER)
            val properties: HashMap<String, String> = hashMapOf()
            urlProperties.forEach {
                properties[it.substringBefore(URL_KEY_VALUE_DELIMETER)] =
                    it.substringAfter(URL_KEY_VALUE_DELIMETER)
            }
            resultCheck(true, properties)
            hideWebView()
        } else if (hasStatus(request, STATUS_FAIL)) {
            val urlProperties = request?.url.toString()
                .substringAfter(URL_URL_AND_PARAMS_DELIMETER)
                .split(URL_PARAMS_DELIMITER)
            val properties: HashMap<String, String> = hashMapOf()
            urlProperties.forEach {
                properties[it.substringBefore(URL_KEY_VALUE_DELIMETER)] =
                    it.substringAfter(URL_KEY_VALUE_DELIMETER)
            }
            resultCheck(false, properties)
            hideWebView()
        }
        // The base method returns false, so the WebView still loads the matched URL itself.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
