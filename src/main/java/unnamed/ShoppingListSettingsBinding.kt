/*
 * Holds the sheet's root, its close icon and its list of rows. getRoot returns the
 * ConstraintLayout type, so callers need no cast.
 */
package unnamed

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The binding of R.layout.bottom_sheet_dialog_shopping_list_settings, as ShoppingListSettingsBottomSheetDialog builds it. */
class ShoppingListSettingsBinding(
    private val rootView: ConstraintLayout,
    val ivClose: ImageView,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
