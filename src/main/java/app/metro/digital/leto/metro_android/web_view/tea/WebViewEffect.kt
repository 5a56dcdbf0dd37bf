/*
 * Side effects that the web view reducers emit: loading a URL, setting up cookies with the given
 * values, or showing a generic error.
 */
package app.metro.digital.leto.metro_android.web_view.tea

sealed interface WebViewEffect {
    data class Load(val url: String) : WebViewEffect
    data class InitWebViewCookies(
        val token: String?, val storeId: String, val metroUserId: String,
        val shouldLoadUrl: Boolean, val isUserAuthorized: Boolean
    ) : WebViewEffect
    data object ShowUnknownError : WebViewEffect
}
