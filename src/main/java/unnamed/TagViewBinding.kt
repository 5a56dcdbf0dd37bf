package unnamed

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The views of item_attribute_filter_title: the attribute's name and its "all values" link. */
class TagViewBinding(
    private val root: LinearLayout,
    val textAllAttributes: AppCompatTextView,
    val textAttribute: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
