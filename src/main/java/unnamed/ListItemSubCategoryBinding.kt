package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The views of list_item_sub_category: its root is the sub-category's text. */
class ListItemSubCategoryBinding(
    private val rootView: AppCompatTextView,
    val textView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
