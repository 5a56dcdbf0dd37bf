/*
 * Groups nested ViewItem2 entries into one item whose view type is its own KClass.
 */
package unnamed

data class ShoppingListsViewItem(val items: ArrayList<ViewItem2>) : ViewItem2() {
    override fun viewType(): Any = ShoppingListsViewItem::class
}
