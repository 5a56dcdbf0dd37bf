/*
 * Tells RecyclerView's DiffUtil how to match and compare search suggestion rows between an old and
 * a new list. areItemsTheSame decides whether two entries are the same row, and DiffUtil then
 * calls areContentsTheSame only on matched pairs to decide whether the row must be rebound. A pair
 * of different SearchSuggestionItem subtypes always falls to the else branch and is never matched.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import androidx.recyclerview.widget.DiffUtil

internal object SuggestionsDiffUtilCallback : DiffUtil.ItemCallback<SearchSuggestionItem>() {
    override fun areItemsTheSame(
        oldItem: SearchSuggestionItem,
        newItem: SearchSuggestionItem,
    ): Boolean {
        return when {
            oldItem is SearchSuggestionItem.Title && newItem is SearchSuggestionItem.Title -> {
                // The title is compared by reference, so two equal but separately created titles
                // count as different rows and give a remove plus an insert.
                oldItem.title === newItem.title
            }
            oldItem is SearchSuggestionItem.Container && newItem is SearchSuggestionItem.Container -> {
                oldItem.suggestions == newItem.suggestions
            }
            oldItem is SearchSuggestionItem.CategoryItem && newItem is SearchSuggestionItem.CategoryItem -> {
                // A category is identified by its data's name alone, so a renamed category is a
                // new row, while other changed fields only trigger a rebind.
                oldItem.data.name == newItem.data.name
            }
            oldItem is SearchSuggestionItem.Products && newItem is SearchSuggestionItem.Products -> {
                // Any two Products entries match, so new product data shows as a content change at
                // the same position rather than a removal and an insertion.
                true
            }
            oldItem is SearchSuggestionItem.ShowMore && newItem is SearchSuggestionItem.ShowMore -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: SearchSuggestionItem,
        newItem: SearchSuggestionItem,
    ): Boolean {
        return when {
            oldItem is SearchSuggestionItem.Title && newItem is SearchSuggestionItem.Title -> {
                oldItem.title === newItem.title
            }
            oldItem is SearchSuggestionItem.Container && newItem is SearchSuggestionItem.Container -> {
                oldItem.suggestions == newItem.suggestions
            }
            oldItem is SearchSuggestionItem.CategoryItem && newItem is SearchSuggestionItem.CategoryItem -> {
                // Uses the item's own equals, so any difference in the item's fields causes a
                // rebind.
                oldItem == newItem
            }
            oldItem is SearchSuggestionItem.Products && newItem is SearchSuggestionItem.Products -> {
                oldItem.data == newItem.data
            }
            oldItem is SearchSuggestionItem.ShowMore && newItem is SearchSuggestionItem.ShowMore -> {
                oldItem.count == newItem.count
            }
            else -> false
        }
    }
}
