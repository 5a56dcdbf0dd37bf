/*
 * Turns a target date string into a countdown from the current local time, split into calendar
 * units. createTimer parses the string and reads the clock, then passes both to the private
 * builder. The builder walks a cursor forward one unit at a time, from years down to seconds.
 */
package app.metro.digital.leto.metro_android.black_friday.domain

import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object BlackFridayTimerStateFactory {

  fun createTimer(date: String): BlackFridayTimerState {
    val futureDate: LocalDateTime
    try {
      futureDate = DateFormatter.formatyyyyMMddHHmmssToLocalDateTime(date)
    } catch (e: Exception) {
      // If the date string cannot be parsed, the timer shows all zeros and the exception is not
      // passed on.
      return BlackFridayTimerState("0", "0", "0", "0", "0")
    }
    val now = LocalDateTime.now()
    return createBlackFridayTimerState(now, futureDate)
  }

  private fun createBlackFridayTimerState(
    currentDate: LocalDateTime,
    futureDate: LocalDateTime
  ): BlackFridayTimerState {
    // A target already in the past also gives zeros, so the countdown never shows negative values.
    if (futureDate.isBefore(currentDate)) {
      return BlackFridayTimerState("0", "0", "0", "0", "0")
    }

    var reminderDate = LocalDateTime.from(currentDate)

    // Each unit takes the whole count that fits, then adds it to the cursor, so the next unit
    // measures only the remainder. For example, a target 1 month, 2 days and 3 hours ahead gives
    // months=1, days=2 and hours=3.
    val years = reminderDate.until(futureDate, ChronoUnit.YEARS)
    reminderDate = reminderDate.plusYears(years)

    val months = reminderDate.until(futureDate, ChronoUnit.MONTHS)
    reminderDate = reminderDate.plusMonths(months)

    val days = reminderDate.until(futureDate, ChronoUnit.DAYS)
    reminderDate = reminderDate.plusDays(days)

    val hours = reminderDate.until(futureDate, ChronoUnit.HOURS)
    reminderDate = reminderDate.plusHours(hours)

    val minutes = reminderDate.until(futureDate, ChronoUnit.MINUTES)
    reminderDate = reminderDate.plusMinutes(minutes)

    val seconds = reminderDate.until(futureDate, ChronoUnit.SECONDS)

    return BlackFridayTimerState(
      months.toString(),
      days.toString(),
      hours.toString(),
      minutes.toString(),
      seconds.toString()
    )
  }

}
