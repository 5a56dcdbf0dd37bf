/*
 * Holds the web search screen's views, passed in already found: a progress bar, the toolbar's
 * frame and the WebView.
 */
package unnamed

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of fragment_web_view_search (WebViewBindingInflater). */
class LoadingOverlay(
    private val rootView: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val toolbarFrame: FrameLayout,
    @JvmField val webView: WebView,
) : ViewBinding {
    /**
     * Returns the root with its exact ConstraintLayout type.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
