/*
 * Gives the default zone's standard UTC offset as signed whole hours, such as "+3". Daylight
 * saving and partial hours are dropped, so +5:30 gives "+5".
 */
package app.metro.digital.leto.metro_android.black_friday.domain

import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeZoneFactory {

  fun createTimezone(): String {
    val timeZone: TimeZone = GregorianCalendar().timeZone
    val millis = timeZone.rawOffset.toLong()
    val hours = TimeUnit.HOURS.convert(millis, TimeUnit.MILLISECONDS)
    return if (hours < 0) "$hours" else "+$hours"
  }

}
