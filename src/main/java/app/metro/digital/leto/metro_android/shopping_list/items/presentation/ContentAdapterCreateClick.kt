/*
 * Callback for the list adapter that pushes the create-shopping-list click event onto the
 * presenter's actions stream when invoked.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.presentation

import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent

internal class ContentAdapterCreateClick(private val presenter: ShoppingListPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.actions.onNext(ShoppingListEvent.UiEvent.OnCreateShoppingListClicked)
    }
}
