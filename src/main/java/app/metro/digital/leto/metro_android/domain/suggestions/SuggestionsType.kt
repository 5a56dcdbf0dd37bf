/*
 * Two-value tag saying whether suggestions come from local or remote.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

enum class SuggestionsType {
    LOCAL, REMOTE
}
