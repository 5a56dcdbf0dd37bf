/*
 * Maps raw history records (HistoryItemRo) into display-ready HistoryItem values. Dates are cut
 * down to day precision, plural resources are picked by language, and an expiry warning is
 * computed from the end date against the current clock, so the same record can map differently
 * depending on when the mapping runs.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.mapper

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItemRo
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.WarningHistoryItem
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.orZero
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object CashBackDetailsMapper {

    /**
     * Blank or null dates become DEFAULT_DATE instead of being parsed; the warning is built from
     * the raw toDate, not from the reformatted one.
     */
    fun HistoryItemRo.toHistoryItem(
        isRedemption: Boolean,
        isRusLanguage: Boolean
    ): HistoryItem {
        return HistoryItem(
            points,
            if (fromDate.isNullOrBlank()) DEFAULT_DATE else updateDate(fromDate),
            if (toDate.isNullOrBlank()) DEFAULT_DATE else updateDate(toDate),
            source,
            isRedemption,
            if (isRusLanguage) R.plurals.point_ru else R.plurals.point_en,
            createWarningHistoryItem(toDate, isRusLanguage),
            if (isRusLanguage) R.plurals.cashback_ru else R.plurals.cashback_en
        )
    }

    private fun updateDate(date: String): String {
        val locale = Locale.getDefault()
        return DateHelper.convertStringToOtherFormat(
            date,
            "dd.MM.yyyy HH:mm:ss",
            "dd.MM.yyyy",
            locale
        )
    }

    // The warning is shown when the end date is between 1 and 7 days away.
    private fun createWarningHistoryItem(toDate: String?, isRusLanguage: Boolean): WarningHistoryItem {
        if (toDate.isNullOrBlank()) {
            return WarningHistoryItem()
        }
        val locale = Locale.getDefault()
        // Milliseconds from now until toDate; a date already past gives a negative value, so the
        // warning stays hidden.
        val dateWarning = DateHelper.convertStringToDateUseFormat(toDate, "dd.MM.yy", locale)?.time.orZero() - Calendar.getInstance().timeInMillis
        // toDays truncates toward zero: 7 days 20 hours ahead gives 7 and shows the warning, while
        // 20 hours ahead gives 0 and hides it.
        val daysDiff = TimeUnit.MILLISECONDS.toDays(dateWarning)
        val isVisibleWarning = daysDiff in DEFAULT_DIFF_INTERVAL

        return WarningHistoryItem(
            dateWarning = daysDiff,
            isVisibleWarning = isVisibleWarning,
            titleWarning = if (isRusLanguage) {
                R.plurals.action_timer_countdown_day_ru
            } else R.plurals.action_timer_countdown_day_en
        )
    }

    private const val DEFAULT_DATE = ""
    private val DEFAULT_DIFF_INTERVAL = 1..7
}
