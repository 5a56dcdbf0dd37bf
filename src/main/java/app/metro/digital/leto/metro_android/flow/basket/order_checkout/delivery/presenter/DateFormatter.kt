/*
 * Converts delivery and order timestamps between the server string shapes in DeliveryDateFormat
 * and the labels shown at checkout. Parsing uses SimpleDateFormat, java.time or Joda, depending on
 * the method. Several SimpleDateFormat instances are created once as fields of this object and
 * reused, while getDMMMMFormat and the convertLongTo helpers build a new one on each call. The
 * interval methods chain these pieces: a day label from formatDateDailyDMMM, then start and end
 * times in HH:mm.
 */
package app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter

import android.content.Context
import app.metro.digital.leto.metro_android.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateFormatter {

    /**
     * The locale is read once, when this object is first used, so the month and weekday names from
     * these shared formats keep that locale afterwards.
     */
    private val yyyyMMDDFormat =
        SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.format, Locale.getDefault())

    private val ddMMYYYYFormat =
        SimpleDateFormat(DeliveryDateFormat.DD_MM_YYYY.format, Locale.getDefault())

    private val ddMMMFormat =
        SimpleDateFormat(DeliveryDateFormat.DD_MMM.format, Locale.getDefault())

    private val dailyDMMMFormat =
        SimpleDateFormat(DeliveryDateFormat.DAILY_DD_MMM.format, Locale.getDefault())

    private val yyyyMMDDTFormat =
        SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD_T.format, Locale.getDefault())

    private val yyyyMMddHHmmssDateTimeFormat =
        DateTimeFormatter.ofPattern(DeliveryDateFormat.YYYY_MM_DD_HH_MM_SS.format)

    /**
     * Unlike the fields above, this builds a new instance on each call, so it picks up the current
     * default locale.
     */
    private fun getDMMMMFormat(): SimpleDateFormat =
        SimpleDateFormat(DeliveryDateFormat.D_MMMM.format, Locale.getDefault())

    private val yyyyMMDDTMSFormat =
        SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD_MS_T.format, Locale.getDefault())

    private val yyyyMMDDHHMMSSsssFormat =
        SimpleDateFormat(
            DeliveryDateFormat.YYYY_MM_DD_HH_MM_SS_SSS.format,
            Locale.getDefault()
        )


    /**
     * DateFormat.parse reads from the start of the string and may stop early, so a full timestamp
     * yields just its calendar day at local midnight; formatDateIntervals passes full timestamps
     * here. It throws ParseException if the start of the string does not match.
     */
    fun formatYYYYMMDDToDate(date: String): Date = yyyyMMDDFormat.parse(date)

    fun formatDateYYYYMMDD(date: Date): String = yyyyMMDDFormat.format(date)

    fun formatDateDDMMYYYY(date: Date): String = ddMMYYYYFormat.format(date)

    /**
     * The trailing Z reads a numeric offset, so the instant is shifted into the device zone:
     * 10:00+0000 is shown as 13:00 on a device at +03:00.
     */
    fun formatYYYYMMDDTToTime(date: String): String {
        return convertLongToTime(yyyyMMDDTFormat.parse(date).time)
    }

    /**
     * Same as above, for strings that carry milliseconds before the offset.
     */
    fun formatYYYYMMDDTMSToTime(date: String): String {
        return convertLongToTime(yyyyMMDDTMSFormat.parse(date).time)
    }

    /**
     * The output puts the time first and then the day, as HH:mm dd.MM.
     */
    fun formatYYYYMMDDTToDate(date: String): String {
        return convertLongToDate(yyyyMMDDTFormat.parse(date))
    }

    fun formatYYYYMMDDTToDay(date: String): String {
        return convertLongToDay(yyyyMMDDTFormat.parse(date))
    }

    /**
     * Today yields only the today label. Tomorrow yields the label, a comma and dd MMM. Any other
     * day yields E, dd MMM with its first letter capitalised.
     */
    fun formatDateDailyDMMM(context: Context, date: Date): String {
        val today = Date()
        // Joda is used only to step one day ahead; the comparison below still goes through
        // formatDateYYYYMMDD.
        val tomorrow = DateTime.now().plusDays(1).toDate()
        val todayDateText = context.getString(R.string.today)
        val tomorrowDateText = context.getString(R.string.tomorrowUpper)
        return when {
            isDateEquals(date, today) -> todayDateText
            isDateEquals(date, tomorrow) -> "$tomorrowDateText, ${formatDateDDMMMM(date)}"
            else -> formatDateFirstLetterToUpper(dailyDMMMFormat.format(date))
        }
    }

    fun formatDateDM(date: Date): String {
        return formatDateFirstLetterToUpper(getDMMMMFormat().format(date))
    }

    /**
     * Both the prefix word and the d MMMM date get a capital first letter, joined by one space.
     */
    fun formatDateBefore(context: Context, date: Date): String {
        val before = context.getString(R.string.finish_expire_date_do).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
        return "$before ${formatDateDM(date)}"
    }

    /**
     * Builds the start word, the start HH:mm, the end word and the end HH:mm, with single spaces
     * between them.
     */
    fun formatTimeIntervalsRange(context: Context, timeInterval: DeliveryTimeInterval): String {
        val intervalText = context.getString(R.string.start_expire_date)
        val beforeText = context.getString(R.string.finish_expire_date_do)
        val start = getTimeFormat(timeInterval.startsAt)
        val finish = getTimeFormat(timeInterval.endAt)
        return "$intervalText $start $beforeText $finish"
    }

    private fun formatDateFirstLetterToUpper(date: String): String {
        return date.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }

    /**
     * Joda formats in the DateTime's own zone, which need not be the device zone.
     */
    private fun getTimeFormat(dateTime: DateTime): String {
        return dateTime.toString(DeliveryDateFormat.HH_MM.format)
    }

    private fun formatDateDDMMMM(date: Date): String = ddMMMFormat.format(date)

    /**
     * Joins the two strings with a hyphen; the inputs are not parsed or checked.
     */
    fun formatTimeIntervals(startTimeInterval: String, endTimeInterval: String): String {
        return "$startTimeInterval-$endTimeInterval"
    }

    fun formatDateIntervals(
        context: Context,
        startTimeInterval: String,
        endTimeInterval: String
    ): String {
        // The day comes from the date characters as written in the start string, while the times
        // below are shifted into the device zone.
        val date = formatDateDailyDMMM(context, formatYYYYMMDDToDate(startTimeInterval))
        val startTime = formatYYYYMMDDTToTime(startTimeInterval)
        val endTime = formatYYYYMMDDTToTime(endTimeInterval)
        return "$date, $startTime - $endTime"
    }

    fun formatDateInstamartIntervals(
        context: Context,
        startTimeInterval: String,
        endTimeInterval: String
    ): String {
        // Same layout as formatDateIntervals, for timestamps that carry milliseconds.
        val date = formatDateDailyDMMM(context, formatYYYYMMDDToDate(startTimeInterval))
        val startTime = formatYYYYMMDDTMSToTime(startTimeInterval)
        val endTime = formatYYYYMMDDTMSToTime(endTimeInterval)
        return "$date, $startTime - $endTime"
    }

    /**
     * Both dates are rendered as yyyy-MM-dd in the default zone, so two instants on the same local
     * day count as equal and time of day is ignored.
     */
    private fun isDateEquals(inputDate: Date, checkDate: Date): Boolean {
        return formatDateYYYYMMDD(inputDate) == formatDateYYYYMMDD(checkDate)
    }

    @Suppress("MagicNumber")
    private fun convertLongToDate(date: Date): String {
        // No locale is passed, so the device default applies.
        val format = SimpleDateFormat(DeliveryDateFormat.DD_MM_HH_MM.format)
        return format.format(date)
    }

    private fun convertLongToDay(date: Date): String {
        val format = SimpleDateFormat(DeliveryDateFormat.DD_MM_YYYY.format)
        return format.format(date)
    }

    @Suppress("MagicNumber")
    private fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat(DeliveryDateFormat.HH_MM.format)
        return format.format(date)
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss into a LocalDateTime with no zone and throws
     * DateTimeParseException for any other shape.
     */
    fun formatyyyyMMddHHmmssToLocalDateTime(date: String): LocalDateTime {
        return LocalDateTime.parse(date, yyyyMMddHHmmssDateTimeFormat)
    }

    /**
     * Null or empty input is returned unchanged. The Z in the pattern is a literal letter, so no
     * offset is applied, and only the written date is kept, as dd.MM.
     */
    fun formatYYYYMMDDTZtoddMM(date: String?): String? {
        return if (!date.isNullOrEmpty()) {
            val ftf = DateTimeFormatter.ofPattern(DeliveryDateFormat.YYYY_MM_DD_T_Z.format)
            val dtf = DateTimeFormatter.ofPattern(DeliveryDateFormat.DD__MM.format)
            LocalDate.parse(date, ftf).format(dtf)
        } else {
            date
        }
    }

    /**
     * Formats the millis as local date-time text without a zone, parses that back with Joda and
     * then attaches the default zone. The result is the ISO form with an offset, such as
     * T10:15:30.000+03:00 after the date.
     */
    fun formatLoggerDate(dateTimeInMillis: Long): String {
        val nodeDateLocal = org.joda.time.LocalDateTime.parse(
            yyyyMMDDHHMMSSsssFormat.format(Date(dateTimeInMillis)).toString()
        )
        return nodeDateLocal.toDateTime(DateTimeZone.getDefault()).toString()
    }

    /**
     * The input must match yyyy-MM-dd HH:mm:ss exactly, or DateTimeParseException is thrown; the
     * output is dd.MM.yyyy.
     */
    fun formatYyyyMmDdHhMmSsToDDmmYYYY(inputDate: String): String {
        val formatter =
            DateTimeFormatter.ofPattern(DeliveryDateFormat.YYYY_MM_DD_HH_MM_SS_SSS_VAR2.format)
        val localDateTime = LocalDateTime.parse(inputDate, formatter)
        val outputFormatter = DateTimeFormatter.ofPattern(DeliveryDateFormat.DD_MM_YYYY.format)
        return localDateTime.format(outputFormatter)
    }
}
