/*
 * Inflates the price-range filter item and wraps it in a binding after checking that eight child
 * views exist. The layout is inflated detached and added to the container only on request. Each
 * child is then looked up in a fixed order, with id holding the ID being checked. The first lookup
 * that returns null ends the chain and is reported by resource name through an exception.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import unnamed.ViewFinder
import Yt.InflateFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.R
import com.google.android.material.slider.RangeSlider
import l7.ItemPriceRangeBinding

private object ItemPriceRangeInflater : InflateFunction<ItemPriceRangeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ItemPriceRangeBinding {
        // Passing false keeps the returned view as the layout root rather than the container,
        // which the root cast in the binding below relies on.
        val view = inflater.inflate(R.layout.item_price_range, container, false)
        if (attachToRoot) {
            // A null container with attachToRoot true throws here.
            container!!.addView(view)
        }
        // Every child below is required; the first missing one is reported by its ID
        var id = 2131363376
        // The two LinearLayouts and three of the text views are only checked for presence; they
        // are not passed to the binding.
        if ((ViewFinder.findChildViewById(id, view) as LinearLayout?) != null) {
            id = 2131363377
            if ((ViewFinder.findChildViewById(id, view) as LinearLayout?) != null) {
                id = 2131363754
                val slider = ViewFinder.findChildViewById(id, view) as RangeSlider?
                if (slider != null) {
                    id = 2131364360
                    if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) != null) {
                        id = 2131364397
                        val minPriceView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (minPriceView != null) {
                            id = 2131364398
                            if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) != null) {
                                id = 2131364399
                                val maxPriceView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (maxPriceView != null) {
                                    id = 2131364400
                                    if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) != null) {
                                        return ItemPriceRangeBinding(
                                            view as ConstraintLayout,
                                            slider,
                                            minPriceView,
                                            maxPriceView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value set just before the failed lookup, so a missing slider reports
        // the slider's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
