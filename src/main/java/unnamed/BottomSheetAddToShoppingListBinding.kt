/*
 * Holds the add-to-shopping-list sheet's views, found elsewhere and passed in, so the dialog
 * reaches them as typed fields.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton

/** The binding of R.layout.bottom_sheet_dialog_add_to_shopping_list, as AddToShoppingListBottomSheetDialog builds it. */
class BottomSheetAddToShoppingListBinding(
    private val rootView: FrameLayout,
    val btnGoToLists: MetroButton,
    val ivClose: ImageView,
    val recyclerView: RecyclerView,
) : ViewBinding {
    /**
     * Returning FrameLayout rather than View spares callers a cast.
     */
    override fun getRoot(): FrameLayout = rootView
}
