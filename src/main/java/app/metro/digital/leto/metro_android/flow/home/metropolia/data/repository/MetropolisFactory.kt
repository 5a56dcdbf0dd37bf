/*
 * Builds placeholder DTOs and domain models for the Metropolis data, with empty strings, zero
 * numbers, false flags and empty lists. The Metropolis model defaults are the only derived values.
 * The start date is a fixed string. The end date is computed from the device clock two days ahead
 * and rendered as yyyy-MM-dd in GMT. createMetropolisMainModel uses the same defaults as
 * createDefaultMetropolisModel, so a missing server block and an explicit default come out alike.
 * The object holds no state, and each call builds new instances.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository

import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceLinesDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceNewDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisCatalogDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisMainModelDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisModelDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisResultDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceNew
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisMainModel
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisModel
import app.metro.digital.leto.metro_android.helpers.orFalse

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object MetropolisFactory {

    private const val TIME_ZONE = "GMT"
    /**
     * Used as dateFrom whenever no start date is known; it is already a yyyy-MM-dd string, so it
     * never passes through convertDateToString.
     */
    private const val DATE_FROM_DEFAULT = "2022-12-01"
    private const val ZERO = 0
    /**
     * Number of days added to today's day of month in getDateToDefault.
     */
    private const val TWO_DAY = 2
    private const val EMPTY_STRING = ""

    /**
     * dateTo is recomputed on every call, so two calls made on either side of midnight can return
     * different end dates.
     */
    fun createDefaultMetropolisModel(): MetropolisModel {
        return MetropolisModel(
            isActive = false,
            dateFrom = DATE_FROM_DEFAULT,
            dateTo = getDateToDefault()
        )
    }

    /**
     * These values are what MetropolisMapper keeps for empty or null input, so mapping this DTO
     * through createMetropolisBalanceNewData yields the same field values as
     * createDefaultMetropolisBalanceNewModel.
     */
    fun createDefaultMetropolisBalanceNewDtoModel(): MetropolisBalanceNewDto {
        return MetropolisBalanceNewDto(
            result = EMPTY_STRING,
            cardNumber = EMPTY_STRING,
            balance = ZERO,
            isDigitalCust = false,
            isNewCust = false,
            isDigitalCustFrom = EMPTY_STRING,
            prizeItemsDto = emptyList()
        )
    }

    fun createDefaultMetropolisBalanceNewModel(): MetropolisBalanceNew {
        return MetropolisBalanceNew(
            result = EMPTY_STRING,
            cardNumber = EMPTY_STRING,
            balance = ZERO,
            isDigitalCust = false,
            isNewCust = false,
            isDigitalCustFrom = EMPTY_STRING,
            prizeItems = emptyList()
        )
    }

    fun createDefaultMetropolisBalanceLinesDtoModel(): MetropolisBalanceLinesDto {
        return MetropolisBalanceLinesDto(
            result = EMPTY_STRING,
            cardNumber = EMPTY_STRING,
            balance = ZERO,
            isDigitalCust = false,
            isNewCust = false,
            isDigitalCustFrom = EMPTY_STRING,
            balanceLines = emptyList()
        )
    }

    fun createDefaultMetropolisCatalogDtoModel(): MetropolisCatalogDto {
        return MetropolisCatalogDto(
            result = EMPTY_STRING,
            cardNumber = EMPTY_STRING,
            balance = ZERO,
            isDigitalCust = false,
            isNewCust = false,
            isDigitalCustFrom = EMPTY_STRING,
            catalogItems = emptyList()
        )
    }

    /**
     * Unlike the balance defaults, this carries item and price fields and has no list; every price
     * and points value is zero and every text field is empty.
     */
    fun createDefaultMetropolisResultDtoModel(): MetropolisResultDto {
        return MetropolisResultDto(
            result = EMPTY_STRING,
            itemCode = EMPTY_STRING,
            promocode = EMPTY_STRING,
            isActive = false,
            barcodeImage = EMPTY_STRING,
            image = EMPTY_STRING,
            itemDesc = EMPTY_STRING,
            priceGsp = ZERO,
            additional = EMPTY_STRING,
            basePriceGps = ZERO,
            pointsPrice = ZERO,
            cardNumber = EMPTY_STRING,
            isDigitalCust = false,
            isDigitalCustFrom = EMPTY_STRING,
            isNewCust = false
            )
    }

    fun createMetropolisMainModel(metropolisMainModel: MetropolisMainModelDto): MetropolisMainModel {
        return MetropolisMainModel(
            metropolia = createMetropolisModel(metropolisModel = metropolisMainModel.metropolia),
        )
    }

    /**
     * Each field falls back on its own. A DTO with dateFrom set but dateTo null keeps its start
     * and gets a computed end. A null DTO gives the same values as createDefaultMetropolisModel.
     */
    private fun createMetropolisModel(metropolisModel: MetropolisModelDto?): MetropolisModel {
        return MetropolisModel(
            isActive = metropolisModel?.isActive.orFalse(),
            dateFrom = metropolisModel?.dateFrom ?: DATE_FROM_DEFAULT,
            dateTo = metropolisModel?.dateTo ?: getDateToDefault(),
        )
    }

    private fun getDateToDefault(): String {
        // Calendar.getInstance uses the device's default time zone, so the year, month and day
        // read below are the local date.
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        // Adding two can push the day past the month's end: day 31 becomes 33. The lenient
        // GregorianCalendar below rolls that over into day 2 of the next month, or into the next
        // year in the last month.
        val currentDate = calendar.get(Calendar.DATE) + TWO_DAY

        // Built from year, month and day only, so the instant is local midnight in the device's
        // default time zone.
        val getDateWithTwoTimeCurrentDate =
            GregorianCalendar(currentYear, currentMonth, currentDate).time

        return convertDateToString(getDateWithTwoTimeCurrentDate, Locale.getDefault())
    }

    private fun convertDateToString(date: Date, locale: Locale): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        // Formatting in GMT prints the GMT day of that local midnight. In zones ahead of GMT it
        // shows one day earlier than the local target day. In zones behind GMT it shows the same
        // day.
        simpleDateFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE)
        return simpleDateFormat.format(date)
    }
}
