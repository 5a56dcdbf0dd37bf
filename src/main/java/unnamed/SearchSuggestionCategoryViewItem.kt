/*
 * List item wrapping a category search suggestion, returned by getData, plus a flag for whether
 * its divider is visible.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem

data class SearchSuggestionCategoryViewItem(private val data: SearchSuggestionItem.CategoryItem, val isDividerVisible: Boolean) : DiffableItem() {
    override fun getData(): SearchSuggestionItem.CategoryItem {
        return this.data
    }
}
