package unnamed

/** The row of the shopping-lists screen that holds the user's lists (the default list left out). */
data class ShoppingListsState(val shoppingLists: List<ShoppingListDiff.Item>) : ViewItem2()
