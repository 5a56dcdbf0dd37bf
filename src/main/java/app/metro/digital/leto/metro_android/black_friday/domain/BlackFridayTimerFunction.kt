/*
 * Turns a target date-time string into countdown parts (months, days, hours, minutes, seconds) as
 * strings. A parse failure or a target in the past gives an all-zero timer. Otherwise each unit is
 * counted from a moving cursor that starts at the current time.
 */
package app.metro.digital.leto.metro_android.black_friday.domain

import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import unnamed.BlackFridayBannerTimer
import unnamed.BlackFridayTimerMapper

internal class BlackFridayTimerFunction(private val bindTimerMapper: BlackFridayTimerMapper) :
    (String) -> BlackFridayBannerTimer {
    override fun invoke(date: String): BlackFridayBannerTimer {
        // Any parse error, including a string that does not match the pattern, ends here with
        // zeros instead of throwing.
        val future: LocalDateTime = try {
            LocalDateTime.parse(
                date,
                DateTimeFormatter.ofPattern(DeliveryDateFormat.YYYY_MM_DD_HH_MM_SS.format)
            )
        } catch (e: Exception) {
            return BlackFridayBannerTimer("0", "0", "0", "0", "0")
        }
        // The current time is read once, so every unit is measured from the same instant.
        val now = LocalDateTime.now()

        // A target equal to now passes this check, and each unit below then comes out as 0.
        if (future.isBefore(now))
            return BlackFridayBannerTimer("0", "0", "0", "0", "0")


        // The cursor starts at now and moves forward by each counted amount. Each `until` counts
        // only whole units and truncates. Example: a target 1 day 2 h 30 min 5 s ahead gives
        // months 0, days 1, hours 2, minutes 30, seconds 5.
        var tempDateTime = LocalDateTime.from(now)

        // Years are stepped over first, so months counts only what remains after whole years.
        val years = tempDateTime.until(future, ChronoUnit.YEARS)
        tempDateTime = tempDateTime.plusYears(years)

        val months = tempDateTime.until(future, ChronoUnit.MONTHS)
        tempDateTime = tempDateTime.plusMonths(months)

        val days = tempDateTime.until(future, ChronoUnit.DAYS)
        tempDateTime = tempDateTime.plusDays(days)

        val hours = tempDateTime.until(future, ChronoUnit.HOURS)
        tempDateTime = tempDateTime.plusHours(hours)

        val minutes = tempDateTime.until(future, ChronoUnit.MINUTES)
        tempDateTime = tempDateTime.plusMinutes(minutes)

        val seconds = tempDateTime.until(future, ChronoUnit.SECONDS)

        return BlackFridayBannerTimer(
            months.toString(),
            days.toString(),
            hours.toString(),
            minutes.toString(),
            seconds.toString()
        )
    }
}
