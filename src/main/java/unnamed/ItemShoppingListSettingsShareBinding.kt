/*
 * Holds the shopping list share row's views, passed in already found: title, description, the
 * share switch and a loading image.
 */
package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of R.layout.item_shopping_list_settings_share, as ShoppingListSettingsShareItemInflater builds it. */
class ItemShoppingListSettingsShareBinding(
    private val rootView: ConstraintLayout,
    val ivLoading: ImageView,
    val swShare: SwitchCompat,
    val tvDescription: AppCompatTextView,
    val tvTitle: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the root with its exact ConstraintLayout type.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
