/*
 * A coupon's common fields, with two values derived from its end date text. expirationDate picks
 * one of two output patterns by whether that date's year is the current one; remainingDays counts
 * days from today to it. Both getters re-read endDate and the device's current date on every
 * access.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.UnifiedCoupon

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

interface CouponInfo {
    val couponRules: String

    val endDate: String?

    // Formats the end date without the year when it falls in the current year; empty if it can't be parsed
    val expirationDate: String?
        get() {
            val endDate = endDate ?: return null
            // The ISO parse and both format steps run inside runCatching, so any failure yields an
            // empty string below instead of throwing.
            val result = runCatching {
                val date = LocalDate.parse(endDate)
                val year = LocalDate.now().year
                // An end date in the current year takes the first pattern, and one in any other
                // year takes the second.
                if (date.year == year) {
                    val parsed = SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.format, Locale.getDefault())
                        .parse(endDate)
                    SimpleDateFormat(DeliveryDateFormat.FOR_DD_MMMM.format, Locale.getDefault())
                        .format(parsed!!)
                } else {
                    val parsed = SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.format, Locale.getDefault())
                        .parse(endDate)
                    SimpleDateFormat(DeliveryDateFormat.FOR_DD_MMMM_YYYY.format, Locale.getDefault())
                        .format(parsed!!)
                }
            }
            return result.getOrNull() ?: ""
        }

    val healthWarning: Boolean

    val id: Int?

    val productGroups: List<String>

    // Days left until the end date, or -1 if there is none or it can't be parsed
    val remainingDays: Int
        get() {
            val endDate = endDate ?: return -1
            return runCatching {
                val date = LocalDate.parse(endDate,
                    DateTimeFormatter.ofPattern(DeliveryDateFormat.YYYY_MM_DD.format))
                val today = LocalDate.now()
                // The count turns negative once the end date has passed and is zero on the day
                // itself.
                ChronoUnit.DAYS.between(today, date).toInt()
            }.getOrDefault(-1)
        }

    val startDate: String?

    val isDmCoupon: Boolean
        get() = this is UnifiedCoupon

    val imageCacheKey: String
}
