/*
 * Converts between strings, Dates and Calendars using SimpleDateFormat patterns, many of them kept
 * as constants here. Every helper builds a fresh SimpleDateFormat, so no formatter state is shared
 * between calls. The two-step converters chain the parse and format helpers and pass the same
 * locale and GMT flag to both steps. In the convert helpers a parse failure is printed and turned
 * into null, while parseDate lets it propagate.
 */
package app.metro.digital.leto.metro_android.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions")
object DateHelper {
    const val FORMAT_DATE_SY_BM_SD_LINE = "yyyy-MM-dd"
    /**
     * MMMM, MMM and E print locale-dependent month and day names, so output from these patterns
     * changes with the locale passed in.
     */
    const val FORMAT_DATE_SD_BM_SY_SPACE = "dd MMMM yyyy"
    const val FORMAT_DATE_DAILY_SD_BM_SPACE = "E, d MMM"
    const val FORMAT_DATE_MD_BM_SYY_POINT: String = "MM.dd.yyyy"
    const val FORMAT_DATE_BM_SD_SY_SLASH: String = "MM/dd/yyyy"
    const val FORMAT_DATE_SD_BM_SY_POINT: String = "dd.MM.yyyy"
    const val FORMAT_DATE_SD_BM_SYY_POINT: String = "dd.MM.yy"
    const val FORMAT_DATE_SD_BM_SY_TIME_POINT: String = "dd.MM.yyyy HH:mm:ss"
    const val FORMAT_DATE_SD_BM_SY_LINE_T_TIME_BH_SM_SS_POINTS: String =
        "dd-MM-yyyy'T'HH:mm:ss"
    /**
     * Z reads and writes a numeric zone offset such as +0300.
     */
    const val FORMAT_DATE_SY_BM_SD_LINE_T_TIME_BH_SM_SS_POINTS_Z: String =
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val FORMAT_DATE_SY_BM_SD_LINE_TIME_BH_SM_SS_POINTS: String =
        "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_DATE_SY_BM_SD_LINE_TIME_BH_SM_SS_POINTS_Z: String =
        "yyyy-MM-dd HH:mm:ssZ"
    const val FORMAT_DATE_SD_BM_POINT = "dd.MM"

    /**
     * Returns null when the text does not fit the pattern, and withGMT reads the text as GMT
     * instead of the device zone. The formatter is lenient by default, so an out-of-range day
     * rolls into the next month rather than failing.
     */
    @JvmStatic
    fun convertStringToDateUseFormat(
        dateString: String,
        formatPattern: String,
        locale: Locale,
        withGMT: Boolean = false
    ): Date? {
        return try {
            val format = SimpleDateFormat(formatPattern, locale)
            if (withGMT) {
                format.timeZone = TimeZone.getTimeZone("GMT")
            }
            format.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With withGMT the instant is shown as GMT wall time, so the same Date can print a different
     * day than it would in the device zone.
     */
    @JvmStatic
    fun convertDateToStringUseFormat(
        date: Date,
        formatPattern: String,
        locale: Locale,
        withGMT: Boolean = false
    ): String? {
        return try {
            val format = SimpleDateFormat(formatPattern, locale)
            if (withGMT) {
                format.timeZone = TimeZone.getTimeZone("GMT")
            }
            format.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun convertCalendarToStringUseFormat(
        calendar: Calendar,
        formatPattern: String,
        locale: Locale,
        withGMT: Boolean = false
    ): String? {
        return try {
            val format = SimpleDateFormat(formatPattern, locale)
            if (withGMT) {
                format.timeZone = TimeZone.getTimeZone("GMT")
            }
            format.format(calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses with the start pattern and prints with the final one, and returns null if parsing
     * fails. Because both steps share the locale and GMT flag, any zone shift cancels out.
     */
    @JvmStatic
    fun convertStringToOtherFormat(
        dateString: String,
        startFormatPattern: String,
        finalFormatPattern: String,
        locale: Locale,
        withGMT: Boolean = false
    ): String? {
        val date = convertStringToDateUseFormat(
            dateString,
            startFormatPattern,
            locale,
            withGMT
        ) ?: return null
        return convertDateToStringUseFormat(
            date,
            finalFormatPattern,
            locale,
            withGMT
        )
    }

    /**
     * Formats with the start pattern, then parses with the final pattern, so both patterns must
     * describe the same text layout or the result is null. Fields the start pattern drops, such as
     * time of day with yyyy-MM-dd, are lost.
     */
    @JvmStatic
    fun convertDateToOtherFormat(
        date: Date,
        startFormatPattern: String,
        finalFormatPattern: String,
        locale: Locale,
        withGMT: Boolean = false
    ): Date? {
        val dateString = convertDateToStringUseFormat(
            date,
            startFormatPattern,
            locale,
            withGMT
        ) ?: return null
        return convertStringToDateUseFormat(
            dateString,
            finalFormatPattern,
            locale,
            withGMT
        )
    }

    /**
     * Parses in the default locale and the device time zone; a null date, a null format or a parse
     * failure each give null.
     */
    fun dateStringToCalendar(date: String?, format: String?): Calendar? {
        if (date == null) {
            return null
        }
        if (format == null) {
            return null
        }
        var calendar: Calendar?
        try {
            calendar = GregorianCalendar()
            val locale: Locale = Locale.getDefault()
            val dateTemp = convertStringToDateUseFormat(
                date,
                format,
                locale
            ) ?: return null
            calendar.time = dateTemp
        } catch (e: ParseException) {
            calendar = null
            e.printStackTrace()
        }
        return calendar
    }

    /**
     * Date.year counts years since 1900, so a year of 1900 gives 0 and is rejected while 1901
     * gives 1 and passes. Text that fails to parse counts as not correct.
     */
    fun isNotCorrectUserBirthDate(birthday: String): Boolean {
        val currentLocale: Locale = Locale.getDefault()
        val date = convertStringToDateUseFormat(
            birthday,
            FORMAT_DATE_SD_BM_SY_POINT,
            currentLocale
        )
        return (date?.year ?: 0) <= 0
    }

    /**
     * Uses the default locale and device time zone, and a null format makes the SimpleDateFormat
     * constructor throw rather than return.
     */
    fun calendarToDateString(calendar: Calendar, format: String?): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(calendar.time)
    }

    /**
     * Unlike the convert helpers, text that does not fit dd.MM.yyyy makes parse throw
     * ParseException to the caller instead of returning null.
     */
    fun parseDate(dateExpire: String): Date? {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return dateFormat.parse(dateExpire)
    }
}
