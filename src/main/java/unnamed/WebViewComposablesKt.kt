/*
 * Shows the given url in a WebView inside a Box sized by the modifier. Each redirect URL caught by
 * the client goes to onTopUrlReach first and then to onBottomUrlReach.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.metro.ds.webview.WebView

@Composable
fun WebViewComposable(
    url: String,
    onTopUrlReach: (String) -> Unit,
    onBottomUrlReach: (String) -> Unit,
    modifier: Modifier
) {
    // remember keeps one client across recompositions, so it keeps the callbacks captured at first
    // composition.
    val client = remember {
        RedirectInterceptClient { redirectUrl: String ->
            onTopUrlReach(redirectUrl)
            onBottomUrlReach(redirectUrl)
        }
    }
    Box(modifier = modifier) {
        WebView(
            o.c,
            url,
            client
        )
    }
}
