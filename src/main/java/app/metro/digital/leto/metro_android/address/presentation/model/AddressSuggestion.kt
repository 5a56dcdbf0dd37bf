/*
 * Holds the title and subtitle strings of one address suggestion.
 */
package app.metro.digital.leto.metro_android.address.presentation.model

data class AddressSuggestion(val title: String, val subtitle: String)
