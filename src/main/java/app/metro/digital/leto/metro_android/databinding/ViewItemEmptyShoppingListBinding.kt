/*
 * Only stores the LinearLayout root and the four child views its constructor receives, and finds
 * none of them itself. tvDescription and tvTitle share a type, so a swapped pair still compiles.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton

/** The views of R.layout.view_item_empty_shopping_list that EmptyShoppingListInflater looks up after inflating it. */
class ViewItemEmptyShoppingListBinding(
    private val rootView: LinearLayout,
    val btnAction: MetroButton,
    val ivIcon: AppCompatImageView,
    val tvDescription: AppCompatTextView,
    val tvTitle: AppCompatTextView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView
}
