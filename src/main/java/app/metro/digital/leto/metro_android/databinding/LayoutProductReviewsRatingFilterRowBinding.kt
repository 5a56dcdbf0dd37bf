/*
 * Holds a LinearLayout root with a check box, a rating bar and an amount text, which the caller
 * finds and passes in; getRoot returns that root.
 */
package app.metro.digital.leto.metro_android.databinding

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.willy.ratingbar.BaseRatingBar

/** The views of R.layout.layout_product_reviews_rating_filter_row inside ProductReviewsRatingFilterRowView. */
class LayoutProductReviewsRatingFilterRowBinding(
    private val rootView: LinearLayout,
    val checkBox: CheckBox,
    val ratingBar: BaseRatingBar,
    val ratingsBarAmount: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
