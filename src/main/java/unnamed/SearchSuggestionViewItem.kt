package unnamed

/**
 * A search suggestion row; getId returns its Int id as Any.
 */
data class SearchSuggestionViewItem(val id: Int, val value: String, val isHistoryQuery: Boolean): ViewItem2() {
    override fun getId(): Any = id
}
