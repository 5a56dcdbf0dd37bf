/*
 * Inflates the category menu list item, whose root must be a ComposeView, and wraps it in
 * ListItemCategoryMenuBinding through the same three-argument inflate shape as a binding factory.
 */
package app.metro.digital.leto.metro_android.promotions.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import www.metro.com.R
import unnamed.ListItemCategoryMenuBinding

object CategoryMenuAdapterDelegateFunction : Function3<LayoutInflater, ViewGroup, Boolean, ListItemCategoryMenuBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ListItemCategoryMenuBinding {
        // Inflates detached, then adds the view to the parent only when asked, so the returned
        // root is the inflated view and not the parent.
        val view = inflater.inflate(R.layout.list_item_category_menu, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout root is not a ComposeView.
        val composeView = view as ComposeView
        return ListItemCategoryMenuBinding(composeView, composeView)
    }
}
