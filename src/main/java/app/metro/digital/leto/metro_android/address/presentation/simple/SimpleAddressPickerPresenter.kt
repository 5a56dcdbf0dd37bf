/*
 * Drives an address picker screen: typed queries and chosen suggestions are sent to the
 * suggestions interactor, and its results go to the view. Rx subjects turn the user's actions into
 * streams. A selection also updates the shown address, and a save sends the most recent typed or
 * selected text to the view. The interactor is attached to a combined search manager on first view
 * attach and detached in onDestroy, so the suggestion calls rely on that window.
 */
package app.metro.digital.leto.metro_android.address.presentation.simple

import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SimpleAddressPickerPresenter(
    private val addressSuggestionsInteractor: AddressSuggestionsInteractor,
    address: String?
) : BaseMvpPresenter<SimpleAddressPickerView>() {
    private val querySubject: PublishSubject<String> = PublishSubject.create<String>()
    /**
     * Seeded with the initial address, or an empty string when it is null, so a save before any
     * input still delivers a value; for example, built with null and saved at once, the view
     * receives saveAddress("").
     */
    private val actionSelectAddressSubject: BehaviorSubject<String> = BehaviorSubject.createDefault<String>(address ?: EMPTY_QUERY)
    private val actionSaveSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val manager: SearchManager = SearchFactory.getInstance()
            .createSearchManager(SearchManagerType.COMBINED)
        // Matched by detach() in onDestroy.
        addressSuggestionsInteractor.attach(manager)

        addressSuggestionsInteractor.suggestions().subscribeOn(schedulers.computation).observeOn(schedulers.mainThread).subscribe(
            viewState::showSuggestions, RxThrowable.printStackTrace(logger)
        ).autoDisposable()

        val queryChangedEvents = querySubject.toFlowable(BackpressureStrategy.LATEST)
        val suggestionSelect = actionSelectAddressSubject.toFlowable(BackpressureStrategy.LATEST)
        // Query changes and selections both count as saveable values; the latest of either is
        // kept, so a save emits it even when it was typed or selected before the save.
        val statisticEvents = Flowable.merge(
            queryChangedEvents,
            suggestionSelect
        ).replay(1).autoConnect(0) { it.autoDisposable() }
        // Because the subject is a BehaviorSubject, subscribing at once pushes the initial address
        // to the view; only selections reach updateAddress, never typed queries.
        suggestionSelect.subscribeOn(schedulers.computation).observeOn(schedulers.mainThread).subscribe(
            viewState::updateAddress, RxThrowable.printStackTrace(logger)
        ).autoDisposable()

        // On save, emits the latest typed or selected address and any later query or selection
        actionSaveSubject.toFlowable(BackpressureStrategy.LATEST).flatMap { statisticEvents }.subscribeOn(
            schedulers.computation).observeOn(schedulers.mainThread
        ).subscribe(
            viewState::saveAddress, RxThrowable.printStackTrace(logger)
        ).autoDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        addressSuggestionsInteractor.detach()
    }


    /**
     * Requests suggestions first, then records the text as the latest saveable value.
     */
    fun onQueryChanged(query: String) {
        addressSuggestionsInteractor.requestSuggestions(query)
        querySubject.onNext(query)
    }

    /**
     * A chosen suggestion both refreshes the suggestions for its text and replaces the field's
     * address through updateAddress.
     */
    fun onSuggestionSelect(suggestion: String) {
        addressSuggestionsInteractor.requestSuggestions(suggestion)
        actionSelectAddressSubject.onNext(suggestion)
    }

    fun saveAddress() {
        actionSaveSubject.onNext(Unit)
    }

    class Builder(private val addressSuggestionsInteractor: AddressSuggestionsInteractor) {
        /**
         * append(null) keeps null here; the constructor later maps it to EMPTY_QUERY.
         */
        private var address: String? = EMPTY_QUERY

        fun append(address: String?): Builder {
            this.address = address
            return this
        }

        fun build(): SimpleAddressPickerPresenter = SimpleAddressPickerPresenter(addressSuggestionsInteractor, address)
    }

    companion object {
        private const val EMPTY_QUERY = ""
    }
}
