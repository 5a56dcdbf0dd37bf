/*
 * Inflates the empty-shopping-list item layout and returns a ViewItemEmptyShoppingListBinding
 * holding its LinearLayout root, action button, icon, description and title. The layout is
 * inflated detached and added to the parent only when root is true. Four child IDs are then
 * resolved in order. A null lookup sends the resource name of that ID to
 * ToStringHelper.throwNullPointer, and invoke returns null if that call returns.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.metro.digital.leto.metro_android.databinding.ViewItemEmptyShoppingListBinding
import app.metro.ds.button.MetroButton
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object EmptyShoppingListInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        // attachToRoot is false so that the returned view is the layout root rather than the
        // parent; attaching is done by hand just below.
        val rootView = inflater.inflate(R.layout.view_item_empty_shopping_list, parent, false)
        if (root) {
            parent.addView(rootView)
        }
        val id = R.id.btnAction
        val btnAction = ViewFinder.findChildViewById(id, rootView) as MetroButton? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id))
            return null
        }
        val id2 = R.id.ivIcon
        val ivIcon = ViewFinder.findChildViewById(id2, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id2))
            return null
        }
        val id3 = R.id.tvDescription
        val tvDescription = ViewFinder.findChildViewById(id3, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id3))
            return null
        }
        val id4 = R.id.tvTitle
        val tvTitle = ViewFinder.findChildViewById(id4, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id4))
            return null
        }
        // The arguments follow the order of the binding's constructor. The root cast throws
        // ClassCastException unless the top view of the layout is a LinearLayout.
        return ViewItemEmptyShoppingListBinding(
            rootView as LinearLayout,
            btnAction,
            ivIcon,
            tvDescription,
            tvTitle
        )
    }
}
