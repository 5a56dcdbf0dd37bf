/*
 * Inflates one shopping-list card and returns a ViewItemShoppingListBinding holding the CardView
 * root, the active, locked and shared state images, and the name text. The layout is inflated
 * detached and added to the parent only when root is true. Five child IDs are then resolved in
 * order. Any null lookup passes the resource name of that ID to ToStringHelper.throwNullPointer,
 * and invoke returns null if that call returns, so no partly filled binding is built.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.metro.digital.leto.metro_android.databinding.ViewItemShoppingListBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object ShoppingListInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        // Passing the parent with attachToRoot set to false gives the view layout params based on
        // the parent, while the returned view stays the card itself.
        val rootView = inflater.inflate(R.layout.view_item_shopping_list, parent, false)
        if (root) {
            parent.addView(rootView)
        }
        val id = R.id.imgActiveShoppingList
        val imgActiveShoppingList = ViewFinder.findChildViewById(id, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id))
            return null
        }
        val id2 = R.id.imgLockedShoppingList
        val imgLockedShoppingList = ViewFinder.findChildViewById(id2, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id2))
            return null
        }
        val id3 = R.id.imgSharedShoppingList
        val imgSharedShoppingList = ViewFinder.findChildViewById(id3, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id3))
            return null
        }
        val id4 = R.id.imgShoppingListIcon
        // The list icon only has to exist as an AppCompatImageView; it is not handed to the
        // binding.
        ViewFinder.findChildViewById(id4, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id4))
            return null
        }
        val id5 = R.id.shoppingListName
        val shoppingListName = ViewFinder.findChildViewById(id5, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id5))
            return null
        }
        return ViewItemShoppingListBinding(
            rootView as CardView,
            imgActiveShoppingList,
            imgLockedShoppingList,
            imgSharedShoppingList,
            shoppingListName
        )
    }
}
