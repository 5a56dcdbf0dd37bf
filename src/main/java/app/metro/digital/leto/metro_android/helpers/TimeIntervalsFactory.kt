/*
 * Turns the restrictions of a delivery interval into one IntervalError and formats an interval's
 * date and time for display. createIntervalError checks the restrictions in a fixed order and
 * reports only the first one whose value differs from its marker constant. If every restriction
 * equals its marker and not all products are available, it reports the number of missing products;
 * otherwise it returns SimpleError.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.basket.presentation.IntervalError
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter

object TimeIntervalsFactory {

    /**
     * Marker for an unset count limit; weight limits use -1.0 and sum limits use 0.
     */
    private const val DEFAULT_ORDER_COUNT = -1L

    private const val DEFAULT_ORDER_WEIGHT = -1.0

    private const val DEFAULT_ORDER_SUM = 0L

    fun createIntervalError(time: AvailableIntervalTime): IntervalError {
        val minOrderSum = time.restrictions.minOrderSum
        val maxOrderSum = time.restrictions.maxOrderSum
        val minWeight = time.restrictions.minWeight
        val maxWeight = time.restrictions.maxWeight
        val minVolumetricWeight = time.restrictions.minVolumetricWeight
        val maxVolumetricWeight = time.restrictions.maxVolumetricWeight
        val minCount = time.restrictions.minCount
        val maxCount = time.restrictions.maxCount

        // Order decides the result: with minOrderSum 500 and maxWeight 20.0, only the sum error is
        // returned. Weights are truncated by toInt, so 2.9 becomes 2.
        return when {
            minOrderSum != DEFAULT_ORDER_SUM -> IntervalError.MinOrderSumError(R.string.increase_basket_amount, minOrderSum)
            maxOrderSum != DEFAULT_ORDER_SUM -> IntervalError.Error(R.string.reduce_basket_amount, maxOrderSum)
            minWeight != DEFAULT_ORDER_WEIGHT -> IntervalError.Error(R.string.increase_basket_weight, minWeight.toInt())
            maxWeight != DEFAULT_ORDER_WEIGHT -> IntervalError.Error(R.string.reduce_basket_weight, maxWeight.toInt())
            minVolumetricWeight != DEFAULT_ORDER_WEIGHT -> IntervalError.Error(R.string.increase_basket_volumetric_weight, minVolumetricWeight.toInt())
            maxVolumetricWeight != DEFAULT_ORDER_WEIGHT -> IntervalError.Error(R.string.reduce_basket_volumetric_weight, maxVolumetricWeight.toInt())
            minCount != DEFAULT_ORDER_COUNT -> IntervalError.Error(R.string.increase_basket_count, minCount)
            maxCount != DEFAULT_ORDER_COUNT -> IntervalError.Error(R.string.reduce_basket_count, maxCount)
            // Reached only when every limit equals its marker; the missing-product count is shown
            // with the same string as the minimum-sum case.
            !time.isAllProducts -> IntervalError.Error(R.string.increase_basket_amount, time.countNotProducts.toInt())
            else -> IntervalError.SimpleError
        }
    }

    /**
     * Returns the start time, parsed by formatYYYYMMDDToDate and formatted by formatDateDM, plus
     * the interval text with every oldChar replaced by newChar; e.g. "10:00-12:00" with "-" and
     * "–" gives "10:00–12:00".
     */
    fun initSelectedIntervals(time: AvailableIntervalTime, oldChar: String, newChar: String): Pair<String, String> {
        val date = DateFormatter.formatYYYYMMDDToDate(time.startTime)
        return Pair(
            DateFormatter.formatDateDM(date),
            time.timeInterval.replace(oldChar, newChar)
        )
    }
}
