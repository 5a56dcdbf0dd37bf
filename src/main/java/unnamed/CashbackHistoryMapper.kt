/*
 * Turns a cashback history response into one flat list of HistoryItem rows, and supplies a
 * comparator for ordering such rows. mapHistoryItems converts active and past entries through
 * HistoryItemMapper and marks each with isActive. HistoryDateComparator can then sort the combined
 * list by date.
 */
package unnamed

import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashBackHistoryInformation
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale

object CashbackHistoryMapper {

    fun mapHistoryItems(
        data: ResultCashBackHistoryInformation.Success,
        currentFilter: CashbackFilter,
        isClientCashback: Boolean,
    ): ArrayList<HistoryItem> {
        val result = ArrayList<HistoryItem>()

        val activeItems = data.historyData.arr?.map {
            HistoryItemMapper.toHistoryItem(it, isClientCashback, isActive = true)
        }

        val historyItems = data.historyData.arrHist?.map {
            HistoryItemMapper.toHistoryItem(it, isClientCashback, isActive = false)
        }

        // Active entries always come first, and a null array adds nothing, so the result may be
        // empty but is never null.
        activeItems?.let(result::addAll)

        // The ACTIVE filter leaves out past entries; every other filter appends them after the
        // active ones.
        when (currentFilter) {
            CashbackFilter.ACTIVE -> Unit
            else -> historyItems?.let(result::addAll)
        }

        return result
    }

    class HistoryDateComparator : Comparator<HistoryItem> {
        /**
         * Negating the date comparison puts a later fromDate first. On equal dates a
         * non-redemption (false) sorts before a redemption (true).
         */
        override fun compare(o1: HistoryItem, o2: HistoryItem) = run {
            val item1Date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(o1.fromDate.orEmpty())
            val item2Date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(o2.fromDate.orEmpty())
            if (item1Date == item2Date) {
                o1.isRedemption.compareTo(o2.isRedemption)
            } else {
                -(item1Date?.compareTo(item2Date)).orZero()
            }
        }
    }
}
