package app.metro.ds.webview

import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A web view that loads [url] and again whenever it changes. The view, its settings and [client]
 * are made once: a different client passed later is not set.
 */
@Composable
fun WebView(modifier: Modifier, url: String, client: WebViewClient?) {
    val context = LocalContext.current
    val webView = remember {
        android.webkit.WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.userAgentString = context.packageName
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            if (client != null) webViewClient = client
        }
    }
    LaunchedEffect(webView, url) { webView.loadUrl(url) }
    DisposableEffect(webView) { onDispose { webView.destroy() } }
    AndroidView(factory = { webView }, modifier = modifier)
}
