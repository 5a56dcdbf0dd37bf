/*
 * Turns a row checkbox change into an OnCheckBoxChecked event carrying the row position and new
 * state, dispatched to the presenter's shopping list store.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage

internal class CheckBoxCheckedHandler(private val receiver: ShoppingListProductsPresenter) :
    Function2<Int, Boolean, Unit> {
    override fun invoke(position: Int, isChecked: Boolean) {
        receiver.shoppingListStore.dispatch(
          ListingMessage.ListingEvent.OnCheckBoxChecked(position, isChecked)
        )
    }
}
