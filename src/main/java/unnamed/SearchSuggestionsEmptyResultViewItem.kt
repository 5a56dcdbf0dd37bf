/*
 * Diffable view item holding title and description text for empty results.
 */
package unnamed

data class SearchSuggestionsEmptyResultViewItem(
    val title: String,
    val description: String
) : DiffableItem()
