/*
 * Models one suggestion-list row: either a found address with text and subtitle, or the no-results
 * placeholder.
 */
package app.metro.digital.leto.metro_android.flow.home.map

@Deprecated("use AddressSuggestion", ReplaceWith("AddressSuggestion"))
sealed class AddressSuggestModel {
    object Empty : AddressSuggestModel()
    data class AddressSuggest(var suggest: String, var subtitle: String) : AddressSuggestModel()
}
