/*
 * Holds a range filter row's views, passed in already found: the filter's name, the RangeSlider,
 * and the container and text of its lower and upper bounds.
 */
package unnamed

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.slider.RangeSlider

/** The views of item_product_range_filter: the range's name, its slider and its two bounds. */
class ItemProductRangeFilterBinding(
    private val root: ConstraintLayout,
    val layoutRangeFrom: LinearLayout,
    val layoutRangeTo: LinearLayout,
    val rangeView: RangeSlider,
    val textName: AppCompatTextView,
    val textRangeFrom: AppCompatTextView,
    val textRangeTo: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout root with its exact type.
     */
    override fun getRoot(): ConstraintLayout = root
}
