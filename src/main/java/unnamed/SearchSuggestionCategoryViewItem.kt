package unnamed

data class SearchSuggestionCategoryViewItem(private val data: ShoppingListModel.ShoppingListModelItem, val isDividerVisible: Boolean) : DiffableItem() {
    /**
     * Only the wrapped item is exposed here; isDividerVisible is not part of it.
     */
    override fun getData(): Any? {
        return this.data.item
    }
}
