/*
 * Inflates the shopping list settings row and wraps its root and two required child views in a
 * binding. The public function value is the entry point that callers pass around. The view is
 * always inflated detached and then added to the parent by hand only when asked. A missing child
 * stops the build with an exception.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.InflateFunctionInternal
import unnamed.ItemShoppingListSettingsBinding
import unnamed.ViewFinder
import www.metro.com.R

internal object ShoppingListSettingsItemInflater {

    val inflateFunction: InflateFunctionInternal<ItemShoppingListSettingsBinding> =
        { inflater, source, attachToParent -> inflate(inflater, source, attachToParent) }

    private fun inflate(
        inflater: LayoutInflater,
        source: ViewGroup?,
        attachToParent: Boolean
    ): ItemShoppingListSettingsBinding {
        // Passing false makes inflate return the layout's own root rather than the parent, and the
        // ConstraintLayout cast at the end relies on that.
        val rootView = inflater.inflate(R.layout.item_shopping_list_settings, source, false)
        if (attachToParent) {
            // Callers must supply a non-null parent whenever attachToParent is true, or this
            // throws.
            source!!.addView(rootView)
        }
        // Required views are checked in order. The first missing one is reported by its resource
        // name.
        val ivIcon = ViewFinder.findChildViewById(R.id.ivIcon, rootView) as AppCompatImageView?
        if (ivIcon == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivIcon)}")
        }
        val tvText = ViewFinder.findChildViewById(R.id.tvText, rootView) as AppCompatTextView?
        if (tvText == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvText)}")
        }
        return ItemShoppingListSettingsBinding(rootView as ConstraintLayout, ivIcon, tvText)
    }
}
