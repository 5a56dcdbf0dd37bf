/*
 * Remote settings in domain form; enabledTimer and enabledButton drive banner and button
 * visibility.
 */
package app.metro.digital.leto.metro_android.black_friday.domain

data class BlackFridaySettings(
    val enabledTimer: Boolean,
    val enabledButton: Boolean,
    val blackFridayDate: String,
)
