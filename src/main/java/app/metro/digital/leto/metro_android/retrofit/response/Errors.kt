/*
 * Holds lists of error messages for card_number and rating.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class Errors(
    val card_number: List<String>,
    val rating: List<String>
)
