/*
 * Holds five child views of view_product_counter under a root typed as plain View. The companion's
 * bind builds it by looking up each view by ID.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The views of R.layout.view_product_counter that ButtonCounter reads once inflated into itself. */
class ViewProductCounterBinding(
    private val rootView: View,
    val bottomText: AppCompatTextView,
    val imageViewMinus: AppCompatImageView,
    val imageViewPlus: AppCompatImageView,
    val progressBar: ProgressBar,
    val topText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Looks the views up inside [rootView]; an absent one throws naming its id. */
        @JvmStatic
        fun bind(rootView: View): ViewProductCounterBinding {
            // T is inferred from the matching constructor parameter at each call. findViewById
            // searches rootView and its descendants, and a null result becomes the exception
            // naming the resource.
            fun <T : View> find(id: Int): T = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are evaluated in order, so when several views are absent, the first one in
            // this list is the one reported.
            return ViewProductCounterBinding(
                rootView,
                find(R.id.bottomText),
                find(R.id.imageViewMinus),
                find(R.id.imageViewPlus),
                find(R.id.progressBar),
                find(R.id.topText),
            )
        }
    }
}
