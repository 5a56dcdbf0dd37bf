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
}
