/*
 * Trims the product description to three lines once its layout is known, and shows the expand
 * control only when text was cut.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.view.View
import android.view.ViewTreeObserver

import app.metro.digital.leto.metro_android.databinding.LayoutProductDetailsInfoBinding

internal class DescriptionLayoutListener(
    private val binding: LayoutProductDetailsInfoBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so the trim runs only once, even though setting new text lays the view out
        // again.
        binding.textDetailsDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layout = binding.textDetailsDescription.layout
        // Cut the description down to three lines and offer the expand button
        if (layout.lineCount > 3) {
            // End offset of the third line; dropping three more characters makes room for the
            // ellipsis, e.g. lineEnd 120 keeps indices 0..117.
            val lineEnd = layout.getLineEnd(2)
            binding.textDetailsDescription.text = binding.textDetailsDescription.text.substring(
                range = IntRange(0, lineEnd - 3)
            ) + "..."
            binding.tvExpandDescription.visibility = View.VISIBLE
        } else {
            binding.tvExpandDescription.visibility = View.GONE
        }
    }
}
