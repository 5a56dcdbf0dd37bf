package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeliveryUiUtils {

    /**
     * The moment as an ISO 8601 date and time with milliseconds and the device's zone offset.
     */
    @JvmStatic
    fun formatIsoDateTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date(millis))

    /** The text with its first character in upper case ("вторник, 5" gives "Вторник, 5"). */
    @JvmStatic
    fun capitalizeFirst(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /** The time of day ("HH:mm") of an ISO 8601 date and time such as 2026-12-16T10:00:00+0300. */
    @JvmStatic
    fun parseIsoToTime(iso: String): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(iso)!!)
}
