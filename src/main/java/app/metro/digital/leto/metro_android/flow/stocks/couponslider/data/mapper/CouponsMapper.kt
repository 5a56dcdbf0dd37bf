/*
 * Turns the parsed coupon response into one flat list of domain Coupon objects. createCoupons
 * walks each data entry and maps its coupons, but uses the entry's special coupon when that list
 * is null or empty. Every coupon takes its disclaimer and action id from the entry's action, and
 * falls back to the action's dates when its own are null. Each coupon is stamped with the date one
 * day before the mapping runs.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.mapper

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponActionDto
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponDto
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponsDto
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.retrofit.response.CouponsDataDto
import java.util.Calendar
import java.util.Date

class CouponsMapper {

    companion object {
        /**
         * Day offset for getInfoDate; the negative value moves the date backward.
         */
        private const val CALENDAR_AMOUNT = -1
    }

    fun createHighPriorityCouponIds(dto: CouponsDataDto): List<Int> {
        return dto.content.highlightCouponIds
    }

    /**
     * A null data list yields an empty result; the per-entry lists are joined in entry order, so
     * entries giving 2 coupons and 1 special coupon give 3.
     */
    fun createCoupons(newModel: CouponsDto): List<Coupon> =
        newModel.data?.map { couponsDataDto ->
            val couponsDtoList = couponsDataDto.coupons
            // The special coupon is read only here, so an entry with a non-empty coupon list never
            // shows its special coupon.
            if (couponsDtoList.isNullOrEmpty()) {
                getSpecialCouponOrEmpty(couponsDataDto)
            } else {
                createCoupons(couponsDtoList, couponsDataDto.action)
            }
        }?.flatten().orEmpty()

    private fun createCoupons(couponsDto: List<CouponDto>, actionDto: CouponActionDto?) =
        couponsDto.map { createSingleCoupon(it, actionDto) }

    /**
     * Missing text becomes an empty string, health warning 0 and issued false, while id and
     * discount stay nullable. For dates, a null coupon end date with action end date "X" gives
     * "X", and both null gives an empty string.
     */
    private fun createSingleCoupon(
        couponDto: CouponDto,
        actionDto: CouponActionDto?
    ) = Coupon(
        id = couponDto.id,
        name = couponDto.name.orEmpty(),
        description = couponDto.description.orEmpty(),
        discountPlain = couponDto.discount,
        image = couponDto.image.orEmpty(),
        barcode = couponDto.barcode.orEmpty(),
        healthWarning = couponDto.healthWarning.orZero(),
        barcodeImage = couponDto.barcodeImage.orEmpty(),
        disclaimer = actionDto?.disclaimer.orEmpty(),
        issued = couponDto.issued.orFalse(),
        startDatePlain = couponDto.startDate ?: actionDto?.startDate.orEmpty(),
        endDatePlain = couponDto.endDate ?: actionDto?.endDate.orEmpty(),
        infoDateGetData = getInfoDate(),
        actionId = actionDto?.metroAction?.id
    )

    // Wraps the special coupon in a list, or returns an empty list when there is none
    private fun getSpecialCouponOrEmpty(data: CouponsDto.CouponsDataDto): List<Coupon> =
        data.specialCoupon?.let { listOf(createSingleCoupon(it, data.action)) }.orEmpty()

    // Returns the current date moved back by one day
    private fun getInfoDate(): Date {
        val currentDate = Date()

        return Calendar
            .getInstance()
            .also { calendar ->
                calendar.time = currentDate
                // Calendar handles rollover, so the first of a month becomes the last day of the
                // previous month.
                calendar.add(Calendar.DATE, CALENDAR_AMOUNT)
            }
            .run {
                // The Date created above is reused, and its millis are overwritten with the
                // shifted calendar time.
                currentDate.apply {
                    time = this@run.time.time
                }
            }

    }
}
