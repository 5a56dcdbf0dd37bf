/*
 * Inflates the sub-category list row and binds it, treating the inflated root itself as the row's
 * text view.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import unnamed.ThrowHelper
import unnamed.ListItemSubCategoryBinding
import unnamed.TriFunction

class SubCategoryAdapterDelegate : TriFunction<LayoutInflater, ViewGroup, Boolean, ListItemSubCategoryBinding?> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean
    ): ListItemSubCategoryBinding? {
        val view = inflater.inflate(www.metro.com.R.layout.list_item_sub_category, viewGroup, false)

        if (attachToParent) {
            viewGroup.addView(view)
        }
        if (view != null) {
            val textView = view as AppCompatTextView
            // The same AppCompatTextView is passed twice, as root and as text field. A root of any
            // other type fails the cast.
            return ListItemSubCategoryBinding(textView, textView)
        }
        return ThrowHelper.fail("rootView")
    }
}
