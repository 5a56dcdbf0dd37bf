package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

/** Texts of delivery days and intervals, as the slot screen shows them. */
object DeliveryDateUtils {

    /** The day of [date] in the device's language ("16 декабря"). */
    @JvmStatic
    fun formatDate(context: Context, date: Date): String =
        SimpleDateFormat("d MMMM", context.resources.configuration.locales[0] ?: Locale.getDefault()).format(date)

    /** An interval within one day: its day and both times ("16 декабря, 10:00–12:00"). */
    @JvmStatic
    fun formatInterval(start: DateTime, end: DateTime): String =
        "${start.toString("d MMMM", Locale.getDefault())}, ${start.toString("HH:mm")}\u2013${end.toString("HH:mm")}"
}
