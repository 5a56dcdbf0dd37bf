/*
 * Produces an ItemResetFilterBinding for the reset-filter row. It inflates the layout, optionally
 * attaches it, and checks that textClear and textCount exist. It then lets the generated bind
 * method build the binding from the ConstraintLayout root.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.databinding.ItemResetFilterBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

// Inflates item_reset_filter and binds its views, reporting the first missing child view.
internal object FilterResetInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ItemResetFilterBinding?> {
  override fun invoke(
    inflater: LayoutInflater, 
    parent: ViewGroup, 
    attachToParent: Boolean
  ): ItemResetFilterBinding? {

        val root = inflater.inflate(R.layout.item_reset_filter, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // The root cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than reaching the missing-view message.
        val layout = root as ConstraintLayout
        var missingId = R.id.textClear
        val textClear = ViewFinder.findChildViewById(R.id.textClear, root) as AppCompatTextView?
        if (textClear != null) {
            missingId = R.id.textCount
            val textCount = ViewFinder.findChildViewById(R.id.textCount, root) as AppCompatTextView?
            if (textCount != null) {
                // The two local lookups only gate this call; bind receives just the root.
                return ItemResetFilterBinding.bind(layout)
            }
        }
        ToStringHelper.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
  }
