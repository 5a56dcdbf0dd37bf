/*
 * Item-click callback for the list adapter: it wraps the clicked shopping list in a click event
 * and pushes that event onto the presenter's actions stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.presentation

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent

internal class ContentAdapterItemClick(
    private val presenter: ShoppingListPresenter,
) : (ShoppingListItem) -> Unit {
    override fun invoke(item: ShoppingListItem) {
        presenter.actions.onNext(ShoppingListEvent.UiEvent.OnShoppingListClicked(item))
    }
}
