package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea

/** The add-to-list sheet's store parts: the screen events' reducer, the results' reducer and the command handler. */
class AddToShoppingListDependencies(
    val eventReducer: AddToShoppingListEventReducer,
    val itemsReducer: AddToShoppingListItemsReducer,
    val viewStateMapper: AddToShoppingListConnectable,
)
