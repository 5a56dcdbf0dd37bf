/*
 * Holds the create-new-shopping-list sheet's views, found by its builder and passed in, so the
 * dialog reaches the name field and buttons as typed fields.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton

/** The binding of R.layout.bottom_sheet_dialog_create_new_shopping_list, as CreateNewShoppingListBottomSheetDialog builds it. */
class BottomSheetDialogCreateNewShoppingListBinding(
    private val rootView: ConstraintLayout,
    val btnClose: AppCompatImageView,
    val btnCreate: MetroButton,
    val dividerView: View,
    val editTextName: AppCompatEditText,
    val tvTitle: AppCompatTextView,
) : ViewBinding {
    /**
     * Returning ConstraintLayout lets callers use the root without casting.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
