/*
 * Pairs a suggestion string with a count that may be null.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class SuggestionEntryCount(
    val suggestion: String,
    val count: Int?
)
