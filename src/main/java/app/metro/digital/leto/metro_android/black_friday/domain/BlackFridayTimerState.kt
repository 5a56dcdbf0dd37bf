/*
 * Countdown split into months, days, hours, minutes and seconds, each held as text.
 */
package app.metro.digital.leto.metro_android.black_friday.domain

data class BlackFridayTimerState(
  val months: String,
  val days: String,
  val hours: String,
  val minutes: String,
  val seconds: String
)
