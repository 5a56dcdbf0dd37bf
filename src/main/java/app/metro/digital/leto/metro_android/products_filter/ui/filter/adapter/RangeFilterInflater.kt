/*
 * Builds an ItemProductRangeFilterBinding for the range-filter row by inflating the layout,
 * optionally attaching it, and then looking up nine child views by ID in a fixed order. Each
 * lookup runs only when the previous one succeeded, so the first absent view ends the chain and is
 * the one reported. Six of the found views go into the binding together with the root.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.RangeSlider
import unnamed.ItemProductRangeFilterBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

// Inflates item_product_range_filter and binds its views; the inputs container and labels are only checked for presence.
internal object RangeFilterInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ItemProductRangeFilterBinding?> {
  override fun invoke(
    inflater: LayoutInflater, 
    parent: ViewGroup, 
    attachToParent: Boolean
  ): ItemProductRangeFilterBinding? {

        // Inflated unattached so root is the row's own view and still gets the parent's layout
        // params; it joins the parent only when attachToParent is true.
        val root = inflater.inflate(R.layout.item_product_range_filter, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // missingId always names the view being looked up next. For example, if layout_range_from,
        // layout_range_inputs and layout_range_to are found but rangeView is not, the chain stops
        // with missingId equal to R.id.rangeView.
        var missingId = R.id.layout_range_from
        val layoutRangeFrom = ViewFinder.findChildViewById(R.id.layout_range_from, root) as LinearLayout?
        if (layoutRangeFrom != null) {
            missingId = R.id.layout_range_inputs
            if ((ViewFinder.findChildViewById(R.id.layout_range_inputs, root) as LinearLayout?) != null) {
                missingId = R.id.layout_range_to
                val layoutRangeTo = ViewFinder.findChildViewById(R.id.layout_range_to, root) as LinearLayout?
                if (layoutRangeTo != null) {
                    missingId = R.id.rangeView
                    // The cast assumes this ID sits on a material RangeSlider; a view of another
                    // type under this ID throws ClassCastException instead of being reported
                    // missing.
                    val rangeView = ViewFinder.findChildViewById(R.id.rangeView, root) as RangeSlider?
                    if (rangeView != null) {
                        missingId = R.id.textName
                        val textName = ViewFinder.findChildViewById(R.id.textName, root) as AppCompatTextView?
                        if (textName != null) {
                            missingId = R.id.textRangeFrom
                            val textRangeFrom = ViewFinder.findChildViewById(R.id.textRangeFrom, root) as AppCompatTextView?
                            if (textRangeFrom != null) {
                                missingId = R.id.textRangeFromLabel
                                if ((ViewFinder.findChildViewById(R.id.textRangeFromLabel, root) as AppCompatTextView?) != null) {
                                    missingId = R.id.textRangeTo
                                    val textRangeTo = ViewFinder.findChildViewById(R.id.textRangeTo, root) as AppCompatTextView?
                                    if (textRangeTo != null) {
                                        missingId = R.id.textRangeToLabel
                                        if ((ViewFinder.findChildViewById(R.id.textRangeToLabel, root) as AppCompatTextView?) != null) {
                                            // The root cast assumes item_product_range_filter's
                                            // root is a ConstraintLayout; it is the last step,
                                            // after every child lookup has passed.
                                            return ItemProductRangeFilterBinding(root as ConstraintLayout, layoutRangeFrom, layoutRangeTo, rangeView, textName, textRangeFrom, textRangeTo)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first view found missing, such as one
        // ending in id/rangeView.
        ToStringHelper.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
  }
