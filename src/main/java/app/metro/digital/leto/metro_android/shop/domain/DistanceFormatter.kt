/*
 * Turns a Distance into display text using the string resource of its unit. Meters are shown as a
 * whole number, and kilometers with at most one decimal.
 */
package app.metro.digital.leto.metro_android.shop.domain

import android.content.Context
import app.metro.digital.leto.metro_android.shop.data.model.Distance
import app.metro.digital.leto.metro_android.shop.data.model.DistanceMeasureUnit
import java.text.DecimalFormat

object DistanceFormatter {

    /**
     * The pattern drops trailing zeros and rounds half-even by default. For example, 2.0 formats
     * as "2" and 1.25 as "1.2".
     */
    private val decimalFormatKm = DecimalFormat("#.#")

    fun format(context: Context, distance: Distance): String {
        return when (distance.measureUnit) {
            // toLong truncates, so 999.9 meters is shown as 999.
            DistanceMeasureUnit.METER -> context.getString(
                distance.measureUnit.formatterSymbolId,
                distance.value.toLong()
            )
            DistanceMeasureUnit.KILOMETER -> context.getString(
                distance.measureUnit.formatterSymbolId,
                decimalFormatKm.format(distance.value)
            )
        }
    }
}
