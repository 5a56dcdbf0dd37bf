/*
 * Turns Joda-Time values into display text. rangeTime labels a period as "day month, HH:mm -
 * HH:mm", and puts a capitalised now, yesterday or tomorrow string in place of the date when one
 * fits. getConvertedPeriod parses two date strings into the price period template. Month names
 * come from declined string arrays.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context
import android.content.res.Resources
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import java.util.Locale
import org.joda.time.DateTime

fun rangeTime(start: DateTime, end: DateTime, resources: Resources): String {
    // Only the language state "en" picks English names; any other value gives Russian.
    val months = if (SharedPreferencesManager.getInstance().getLanguageState() == "en") {
        resources.getStringArray(R.array.months_declension_en)
    } else {
        resources.getStringArray(R.array.months_declension_ru)
    }
    var now = resources.getString(R.string.now)
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    var yesterday = resources.getString(R.string.yesterday)
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    var tomorrow = resources.getString(R.string.tomorrow)
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    val currentDate = DateTime.now()
    // Joda months run 1 to 12, hence the minus one: day 5 of month 3, from 14:00 to 15:30, gives
    // "5 " + months[2] + ", 14:00 - 15:30".
    var dateString = if (start.year == currentDate.year) {
        "${start.dayOfMonth} ${months[start.monthOfYear - 1]}, ${
            getTimeRange(start, end)}"
    } else {
        "${
            start.dayOfMonth
        } ${months[start.monthOfYear - 1]}, ${
            getTimeRange(start, end)}"
    }

    // A match here overrides the default text. Today is checked first, then yesterday (start plus
    // a day is today), then tomorrow.
    if (start.toLocalDate() == currentDate.toLocalDate()) {
        dateString = "$now, ${getTimeRange(start, end)}"
    } else if (start.plusDays(1).toLocalDate() == currentDate.toLocalDate()) {
        dateString = "$yesterday, ${getTimeRange(start, end)}"
    } else if (start.minusDays(1).toLocalDate() == currentDate.toLocalDate()) {
        dateString = "$tomorrow, ${getTimeRange(start, end)}"
    }
    return dateString
}

fun getTimeRange(start: DateTime, end: DateTime): String = "${formatDateDayTime(
    start
)} - ${formatDateDayTime(end)}"

fun getConvertedPeriod(context: Context, startDate: String, endDate: String): String {
    // DateTime.parse throws on text it cannot read as an ISO date.
    val start = DateTime.parse(startDate)
    val end = DateTime.parse(endDate)
    val months = context.resources.getStringArray(R.array.months_declension_ru)
    val startDateText = "${start.dayOfMonth} ${months[start.monthOfYear - 1]}"
    // Month names are always Russian here, and only the end date carries the year.
    val endDateText = StringBuilder().apply {
        append(end.dayOfMonth)
        append(" ")
        append(months[end.monthOfYear - 1])
        append(" ")
        append(end.year)
    }.toString()

    val period = context.getString(R.string.price_period, startDateText, endDateText)
    return period
}

private fun formatDateDayTime(dateTime: DateTime): String {
    return dateTime.toString("HH:mm")
}
