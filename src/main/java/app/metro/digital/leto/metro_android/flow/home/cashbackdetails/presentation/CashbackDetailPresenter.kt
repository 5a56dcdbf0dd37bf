/*
 * Builds the cashback details screen from reactive streams that start on first attach. A fixed
 * one-year period drives the balance request and both history requests. The filter in
 * filterSubject drives both the chip list and the history list. The history list and the balance
 * also wait for a non-empty access token. Redemption and accrual histories are merged, filtered,
 * sorted and grouped by date into list items with headers and dividers, and every subscription is
 * kept in disposables.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.domain.CashbackDetailsInteractor
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashBackHistoryInformation

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.combineLatest

import java.util.Calendar

import unnamed.CashbackHistoryMapper
import unnamed.CashbackDetailsItem
import unnamed.DateHeaderItem
import unnamed.FiltersView
import unnamed.StateSubject
import unnamed.asResult
import unnamed.onlyError
import unnamed.onlySuccess
import unnamed.replayRefCount

import www.metro.com.R

class CashbackDetailPresenter(
    val cashbackSource: CashbackDetailsInteractor,
    val authorizationInteractor: AuthorizationInteractor
) : BaseMvpPresenter<FiltersView>() {
    /**
     * Starts at ALL, so the chips and the history list get a filter before the user taps one;
     * applyFilters pushes later choices.
     */
    val filterSubject = StateSubject.createDefault(CashbackFilter.ALL)
    val cashbackInfoSubject = StateSubject.createDefault("")

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val cashbackHistoryMapper = CashbackHistoryMapper
        var calendar: Calendar = Calendar.getInstance()
        // Period from one year ago up to now
        val cur = DateInfo(calendar.time.also { calendar.add(Calendar.YEAR, -1) }, calendar.time)
        val dates = Flowable.just(cur).replayRefCount()
        val filters = Flowable.just(listOf(
            Selectable(FilterItem(R.string.all, CashbackFilter.ALL), false),
            Selectable(FilterItem(R.string.active, CashbackFilter.ACTIVE), false),
            Selectable(FilterItem(R.string.accruals, CashbackFilter.ACCRUALS), false),
            Selectable(FilterItem(R.string.write_off, CashbackFilter.WRITE_OFF), false)
        )).replayRefCount()
        val selectedFilters = filterSubject.toFlowable(BackpressureStrategy.LATEST)
        // Re-emits the four chips each time the filter changes, with only the chip whose type
        // equals the latest filter marked selected.
        val filteredFilters: Flowable<List<Selectable<FilterItem>>> =
            Flowable.combineLatest(filters, selectedFilters, SelectableFilterCombiner(cashbackHistoryMapper))
        disposables.add(filteredFilters
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::setFilters, RxThrowable.createFor(errorHandler)))

        // An empty or absent token is dropped, so the balance and the history list emit nothing
        // until a non-empty token arrives.
        val token = authorizationInteractor.realAccessTokenCorezoid
            .map { it.toNullable().orEmpty() }
            .filter { it.isNotEmpty() }
            .toFlowable()
            .replayRefCount()
        val redemptions = dates.flatMap(cashbackSource::getHistoryRedemption).replayRefCount()
        val cashback = dates.flatMap(cashbackSource::getHistory).replayRefCount()
        // Each token emission requests the balance for the period again; a failure shows the empty
        // state before the error handler runs.
        disposables.add(token.combineLatest(dates)
            .flatMap { (_, dateInfo) -> cashbackSource.getBalance(dateInfo) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showItemCount, this::onCashBackError))

        // Emits only after both the redemption and the accrual history have emitted once, then
        // again whenever either changes.
        val hui = Flowables.combineLatest(redemptions, cashback)
        // Keeps just the filter; the token only holds back and re-triggers the list.
        val last = selectedFilters.combineLatest(token)
            .map { it.first }
        val data = last.combineLatest(hui).map { (cashbackFilters, historyStates) ->
            val (redemptionstate, paimentstate) = historyStates
            val result = mutableListOf<HistoryItem>()
            // A history that is not Success adds nothing, so one failed request still leaves the
            // other's items.
            if (redemptionstate is ResultCashBackHistoryInformation.Success) {
                result += CashbackHistoryMapper.mapHistoryItems(redemptionstate, cashbackFilters, true)
            }
            if (paimentstate is ResultCashBackHistoryInformation.Success) {
                result += CashbackHistoryMapper.mapHistoryItems(paimentstate, cashbackFilters, false)
            }
            val listforreturn = result.filter {
                // ACTIVE and ACCRUALS keep the same items, those with isRedemption false;
                // WRITE_OFF keeps only redemptions.
                when (cashbackFilters) {
                    CashbackFilter.ALL -> true
                    CashbackFilter.ACTIVE -> !it.isRedemption
                    CashbackFilter.ACCRUALS -> !it.isRedemption
                    CashbackFilter.WRITE_OFF -> it.isRedemption
                }
            }.sortedWith(CashbackHistoryMapper.HistoryDateComparator())
            val r = arrayListOf<CashbackDetailsItem>()
            // The first group starts without a header
            var date: String? = listforreturn.firstOrNull()?.fromDate?.let { String.format(it, "MMMM yyyy") }
            var item: HistoryItem? = null
            // Example with date keys A, A, B: r becomes A1, A2 without divider, DateHeaderItem,
            // B1, and the end step then clears B1's divider, so the last item of each group has
            // hasDivider false.
            listforreturn.forEach {
                val it1 = it
                val date1 = it1.fromDate?.let { String.format(it, "MMMM yyyy") }
                // item always tracks the element last appended to r, so replacing r's last slot
                // edits that same item.
                if (date == date1) {
                    item = it
                } else {
                    // Last item of the previous group
                    item?.let { r[r.size - 1] = it.copy(hasDivider = false) }
                    date = date1
                    r += DateHeaderItem
                    item = it
                }
                r += it1
            }

            // On an empty list item stays null, so the index of -1 is never used.
            val index = r.size - 1
            item?.let { r[index] = it.copy(hasDivider = false) }
            r
        }.asResult()
        // data is subscribed twice, and its results are split between showHistory and
        // showHistoryError.
        disposables.add(data.onlySuccess()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(this::showHistory, this::showHistoryError))

        disposables.add(data.onlyError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(this::showHistoryError, this::showHistoryError))

    }

    /** A tapped filter chip: the list and the chips follow it. */
    fun applyFilters(filter: CashbackFilter) {
        filterSubject.onNext(filter)
    }

    /** Whether the screen is loading, as the view last said. */
    var isProgress = false
        private set

    fun setProgress(show: Boolean) {
        isProgress = show
    }

    override fun detachView(view: FiltersView?) {
        viewState.showProgress(false)
        super.detachView(view)
    }

    private fun showHistory(items: List<CashbackDetailsItem>) {
        viewState.showProgress(false)
        viewState.showFilterGroups(items)
    }

    /**
     * Handles balance failures: shows the empty state, then hands the error to errorHandler.
     */
    private fun onCashBackError(e: Throwable) {
        viewState.showEmptyState()
        RxThrowable.createFor(errorHandler).invoke(e)
    }

    /**
     * Handles history failures from both subscriptions; it hides progress and reports the error
     * without changing the list.
     */
    private fun showHistoryError(e: Throwable) {
        viewState.showProgress(false)

        RxThrowable.createFor(errorHandler).invoke(e)
    }
}
