/*
 * Holds one shopping list settings row's views, passed in already found: an icon and a text.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of R.layout.item_shopping_list_settings, as ShoppingListSettingsItemInflater builds it. */
class ItemShoppingListSettingsBinding(
    private val rootView: ConstraintLayout,
    val ivIcon: AppCompatImageView,
    val tvText: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the root with its exact ConstraintLayout type.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
