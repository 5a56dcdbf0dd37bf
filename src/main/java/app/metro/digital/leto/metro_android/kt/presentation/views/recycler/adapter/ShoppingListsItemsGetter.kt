package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import unnamed.ShoppingListsState

internal object ShoppingListsItemsGetter {

    /**
     * Returns the state's lists as they are, with no filtering or ordering.
     */
    fun get(it: ShoppingListsState) = it.shoppingLists
}
