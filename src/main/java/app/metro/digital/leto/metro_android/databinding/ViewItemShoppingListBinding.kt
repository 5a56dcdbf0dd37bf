/*
 * Only keeps the CardView root and the four child views from its constructor. The three image
 * views share one type, so mixing up the active, locked and shared images in a positional call
 * still compiles.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_item_shopping_list that ShoppingListInflater looks up after inflating it. */
class ViewItemShoppingListBinding(
    private val rootView: CardView,
    val imgActiveShoppingList: AppCompatImageView,
    val imgLockedShoppingList: AppCompatImageView,
    val imgSharedShoppingList: AppCompatImageView,
    val shoppingListName: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
