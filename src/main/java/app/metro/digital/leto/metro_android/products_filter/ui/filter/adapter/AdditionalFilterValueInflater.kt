/*
 * Inflates item_additional_filter_value, whose root is itself the text view, and wraps that root
 * in an ItemAdditionalFilterValueBinding.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ItemAdditionalFilterValueBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import www.metro.com.R

internal object AdditionalFilterValueInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ItemAdditionalFilterValueBinding?> {
  override fun invoke(
    inflater: LayoutInflater, 
    parent: ViewGroup, 
    attachToParent: Boolean
  ): ItemAdditionalFilterValueBinding? {

        // Inflated unattached so root is the text view itself, not the parent; it is added to the
        // parent by hand only when attachToParent is true.
        val root = inflater.inflate(R.layout.item_additional_filter_value, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        if (root != null) {
            return ItemAdditionalFilterValueBinding(root as AppCompatTextView)
        }
        ToStringHelper.fail("rootView")
        return null
      }
}
