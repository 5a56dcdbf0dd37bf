package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/** The binding of list_item_category_menu, whose root is the ComposeView that shows the category menu. */
class ListItemCategoryMenuBinding(
    private val rootView: ComposeView,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
