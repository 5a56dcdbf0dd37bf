/*
 * Turns one cashback history record from the server into the screen's item, with an empty bonus
 * label and the cashback plural as its balance title.
 */
package unnamed

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.BonusLabelItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItemRo
import app.metro.digital.leto.metro_android.helpers.DateHelper
import java.util.Locale

/**
 * The two flags are passed in by the caller; they are not read from the record.
 */
object HistoryItemMapper {

    /** The server's "dd.MM.yyyy HH:mm:ss" dates keep their day part; a blank date stays empty. */
    fun toHistoryItem(item: HistoryItemRo, isRedemption: Boolean, isActive: Boolean): HistoryItem =
        HistoryItem(
            points = item.points,
            fromDate = dayOf(item.fromDate),
            toDate = dayOf(item.toDate),
            isRedemption = isRedemption,
            bonusLabel = BonusLabelItem(),
            balanceTitle = R.plurals.cashback_ru,
            isActive = isActive,
        )

    /**
     * Blank or null input skips the conversion. A null result from the conversion also becomes
     * empty, so the item's dates are never null.
     */
    private fun dayOf(date: String?): String =
        if (date.isNullOrBlank()) "" else DateHelper.convertStringToOtherFormat(
            date, "dd.MM.yyyy HH:mm:ss", "dd.MM.yyyy", Locale.getDefault()
        ).orEmpty()
}
