/*
 * Inflates the empty-products layout of a shopping list and wraps it in a
 * ViewItemEmptyShoppingListProductsBinding, which invoke returns as an untyped result. The layout
 * is inflated detached and added to the parent only when root is true. Ten child IDs are then
 * looked up in turn. When a lookup yields null, the resource name of that ID goes to
 * ToStringHelper.throwNullPointer, and invoke returns null if that call comes back. Only the root
 * and the catalog button reach the binding. The other nine lookups only check that their views are
 * present.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.databinding.ViewItemEmptyShoppingListProductsBinding
import app.metro.ds.button.MetroButton
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object EmptyProductsInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        // Inflating with the parent but with attachToRoot set to false lets the parent supply
        // layout params. It also keeps the returned view as the layout's own root rather than the
        // parent, which the cast at the end relies on.
        val rootView = inflater.inflate(R.layout.view_item_empty_shopping_list_products, parent, false)
        // When root is true, the view is attached here, after inflation, so the caller still gets
        // the inflated root back rather than the parent.
        if (root) {
            parent.addView(rootView)
        }
        val id = R.id.btnToCatalog
        // The button is the only child kept. A view with this ID but of another type makes the
        // cast throw ClassCastException instead of taking the null branch.
        val btnToCatalog = ViewFinder.findChildViewById(id, rootView) as MetroButton? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id))
            return null
        }
        val id2 = R.id.ivHeart
        // From here through tvTitleSharedList the found views are discarded. These lookups only
        // require that each ID exists with the expected widget type.
        ViewFinder.findChildViewById(id2, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id2))
            return null
        }
        val id3 = R.id.ivPeople
        ViewFinder.findChildViewById(id3, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id3))
            return null
        }
        val id4 = R.id.ivShare
        ViewFinder.findChildViewById(id4, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id4))
            return null
        }
        val id5 = R.id.tvDescriptionShare
        ViewFinder.findChildViewById(id5, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id5))
            return null
        }
        val id6 = R.id.tvDescriptionSharedList
        ViewFinder.findChildViewById(id6, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id6))
            return null
        }
        val id7 = R.id.tvNothingHere
        ViewFinder.findChildViewById(id7, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id7))
            return null
        }
        val id8 = R.id.tvPressHeartDescription
        ViewFinder.findChildViewById(id8, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id8))
            return null
        }
        val id9 = R.id.tvTitleShare
        ViewFinder.findChildViewById(id9, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id9))
            return null
        }
        val id10 = R.id.tvTitleSharedList
        ViewFinder.findChildViewById(id10, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id10))
            return null
        }
        // The cast throws ClassCastException unless the top view of the layout is a
        // ConstraintLayout.
        return ViewItemEmptyShoppingListProductsBinding(
            rootView as ConstraintLayout,
            btnToCatalog
        )
    }
}
