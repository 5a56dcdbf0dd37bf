/*
 * Inflates the web-view screen layout and checks that its progress bar, toolbar frame and web view
 * exist, then wraps them with the root in a LoadingOverlay. The fragment's binding base class
 * calls it as the inflater function.
 */
package app.metro.digital.leto.metro_android.web_view.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LoadingOverlay
import www.metro.com.R

object WebViewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoadingOverlay {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoadingOverlay {
        // The layout is always inflated detached, and attached by hand below, so the returned root
        // is the inflated view itself and never the parent.
        val root = inflater.inflate(R.layout.fragment_web_view_search, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws.
            parent!!.addView(root)
        }
        // Id of the first required view that is missing, for the error message
        var missingId = R.id.progressBar
        val progressBar = root.findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            missingId = R.id.toolbarFrame
            val toolbarFrame = root.findViewById<FrameLayout>(R.id.toolbarFrame)
            if (toolbarFrame != null) {
                missingId = R.id.webView
                val webView = root.findViewById<WebView>(R.id.webView)
                if (webView != null) {
                    return LoadingOverlay(
                            root as ConstraintLayout,
                            progressBar,
                            toolbarFrame,
                            webView
                    )
                }
            }
        }
        // The views are checked in a fixed order, so the message names the first one missing. For
        // example, if the progress bar exists but the toolbar frame does not, it names
        // toolbarFrame.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
