package unnamed

/**
 * A button row of the search suggestions: "more categories" or "all products" for the query (the
 * recent queries' button does nothing).
 */
data class SearchSuggestionButtonItem(val type: SuggestionType, val text: String)

/** What a suggestions' button row stands for. */
enum class SuggestionType { RecentQueries, Categories, Products }
