/*
 * Builds the cashback details screen data: the default one-year date window, the filter chips and
 * the merged history list. create takes the language and both history results, maps each Success
 * through CashBackDetailsMapper, then filters and sorts the combined list for the selected
 * CashbackFilter; results that are not Success add nothing to the list.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.repository

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.mapper.CashBackDetailsMapper
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashBackHistoryInformation
import java.util.Calendar

object CashbackDetailsFactory {
    /**
     * Captures now, then moves the same Calendar back one year; Calendar.time returns a new Date
     * on each call, so dateTo keeps the current moment.
     */
    fun createInfoDate(): DateInfo {
        val calendar = Calendar.getInstance()
        val dateTo = calendar.time
        calendar.add(Calendar.YEAR, -1)
        val dateFrom = calendar.time
        return DateInfo(dateTo, dateFrom)
    }

    fun create(
        info: Pair<CashbackFilter, Triple<String, ResultCashBackHistoryInformation, ResultCashBackHistoryInformation>>
    ): List<HistoryItem> {
        val filterType = info.first
        val (language, historyRedemption, history) = info.second
        // Only the exact code "ru" selects Russian resources; any other value uses the English
        // ones.
        val isRusLanguage = language == "ru"
        val result = mutableListOf<HistoryItem>()
        if (historyRedemption is ResultCashBackHistoryInformation.Success) {
            result += updateHistory(
                item = historyRedemption,
                filterType = filterType,
                isRedemption = true,
                isRusLanguage = isRusLanguage
            )
        }
        if (history is ResultCashBackHistoryInformation.Success) {
            result += updateHistory(
                item = history,
                filterType = filterType,
                isRedemption = false,
                isRusLanguage = isRusLanguage
            )
        }
        // Filtering runs on the merged list, so redemption and regular items pass through the same
        // filter rule and are sorted together.
        return updateHistory(
            item = result,
            filterType = filterType
        )
    }

    fun createFilters(): List<Selectable<FilterItem>> = listOf(
        Selectable(FilterItem(R.string.all, CashbackFilter.ALL), false),
        Selectable(FilterItem(R.string.active, CashbackFilter.ACTIVE), false),
        Selectable(FilterItem(R.string.accruals, CashbackFilter.ACCRUALS), false),
        Selectable(FilterItem(R.string.write_off, CashbackFilter.WRITE_OFF), false)
    )

    /**
     * Marks each chip selected exactly when its type equals selectedFilters; with the four
     * distinct types from createFilters, one chip ends up selected.
     */
    fun updateFilters(filters: List<Selectable<FilterItem>>, selectedFilters: CashbackFilter) =
        filters.map { it.copy(it.data, it.data.type == selectedFilters) }

    private fun updateHistory(
        item: ResultCashBackHistoryInformation.Success,
        filterType: CashbackFilter,
        isRedemption: Boolean,
        isRusLanguage: Boolean
    ): List<HistoryItem> {
        val result = mutableListOf<HistoryItem>()
        val active = item.historyData.arr?.map {
            with(CashBackDetailsMapper) {
                it.toHistoryItem(
                    isRedemption = isRedemption,
                    isRusLanguage = isRusLanguage
                )
            }
        }
        val complete = item.historyData.arrHist?.map {
            with(CashBackDetailsMapper) {
                it.toHistoryItem(
                    isRedemption = isRedemption,
                    isRusLanguage = isRusLanguage
                )
            }
        }
        active?.let { result.addAll(it) }
        // Under ACTIVE, arrHist entries are left out here, which is the only thing that separates
        // ACTIVE from ACCRUALS, since filterHistory treats both the same.
        if (filterType != CashbackFilter.ACTIVE) complete?.let { result.addAll(it) }
        return result
    }

    /**
     * Sorts newest first by DateHelper.parseDate of fromDate, after dropping the items the filter
     * rejects.
     */
    private fun updateHistory(item: List<HistoryItem>, filterType: CashbackFilter) = item
        .filter { filterHistory(it, filterType) }
        .sortedByDescending { DateHelper.parseDate(it.fromDate.orEmpty()) }

    /**
     * Example: with ACTIVE, redemption items fail here, regular arr items pass, and regular
     * arrHist items never reached this step; WRITE_OFF keeps only redemption items, from both arr
     * and arrHist.
     */
    private fun filterHistory(history: HistoryItem, filter: CashbackFilter) = when (filter) {
        CashbackFilter.ALL -> true
        CashbackFilter.ACTIVE -> !history.isRedemption
        CashbackFilter.ACCRUALS -> !history.isRedemption
        CashbackFilter.WRITE_OFF -> history.isRedemption
    }

    private const val DEFAULT_AMOUNT = -1
}
