/*
 * Shows a Gravity advert as a web page. It reads the margin and corner radius from the advert's
 * style and applies them to a box that fills the available space. It then loads the advert's open
 * URL into a WebView placed inside that box.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.GravityAction

import android.webkit.WebView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Renders a Gravity banner inside an Android view.
 */
@Composable
internal fun Content(
    advert: GravityAction,
) {
    // Margin and corner styling
    val bannerStyle = advert.style
    val marginStyle = bannerStyle.margin
    // A missing radius becomes 0, which gives square corners.
    val radius = (bannerStyle.radius ?: 0.0).toFloat()
    val openUrl = advert.openUrl ?: ""

    Box(
        modifier = Modifier
            .conditional(marginStyle != null) {
                // The !! relies on this block running only when marginStyle is non-null.
                padding(
                    start = marginStyle!!.left.dp,
                    top = marginStyle.top.dp,
                    end = marginStyle.right.dp,
                    bottom = marginStyle.bottom.dp
                )
            }
            .fillMaxSize()
            .clip(RoundedCornerShape(radius.dp)),
    ) {
        // factory creates the WebView once; update runs after creation and on later updates,
        // calling loadUrl each time.
        AndroidView(
            factory = { context -> WebView(context) },
            update = { webView ->
                webView.loadUrl(openUrl)
            }
        )
    }
}
