/*
 * Builds the binding for the share-toggle row of the shopping list settings. It inflates the
 * layout, attaches it to the given parent only on request, then looks up five required children in
 * a fixed order. The first absent child throws before any binding exists, so a caller never
 * receives a partly filled binding. The function value delegates straight to the private method,
 * which does all the work. The root must be a ConstraintLayout for the final construction to
 * succeed.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.InflateFunctionInternal
import unnamed.ItemShoppingListSettingsShareBinding
import unnamed.ViewFinder
import www.metro.com.R

internal object ShoppingListSettingsShareItemInflater {

    val inflateFunction: InflateFunctionInternal<ItemShoppingListSettingsShareBinding> =
        { inflater, source, attachToParent -> inflate(inflater, source, attachToParent) }

    private fun inflate(
        inflater: LayoutInflater,
        source: ViewGroup?,
        attachToParent: Boolean
    ): ItemShoppingListSettingsShareBinding {
        // With attach set to false, inflate returns the inflated root itself, which the binding
        // later casts to ConstraintLayout.
        val rootView = inflater.inflate(R.layout.item_shopping_list_settings_share, source, false)
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here, before any child
            // lookup.
            source!!.addView(rootView)
        }
        // Each required child is looked up in turn. On the first absent one the failure message
        // names its resource ID and the method throws.
        val ivLoading = ViewFinder.findChildViewById(R.id.ivLoading, rootView) as ImageView?
        if (ivLoading == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivLoading)}")
        }
        val swShare = ViewFinder.findChildViewById(R.id.swShare, rootView) as SwitchCompat?
        if (swShare == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.swShare)}")
        }
        val swShareContainer = ViewFinder.findChildViewById(R.id.swShareContainer, rootView) as FrameLayout?
        if (swShareContainer == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.swShareContainer)}")
        }
        val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, rootView) as AppCompatTextView?
        if (tvDescription == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvDescription)}")
        }
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, rootView) as AppCompatTextView?
        if (tvTitle == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitle)}")
        }
        // If the layout's root were not a ConstraintLayout, this cast would throw
        // ClassCastException instead of the missing-view message.
        return ItemShoppingListSettingsShareBinding(
            rootView as androidx.constraintlayout.widget.ConstraintLayout,
            ivLoading, swShare, tvDescription, tvTitle
        )
    }
}
