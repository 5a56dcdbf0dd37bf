/*
 * Loads the city list from RestaurantsRepository and shows it filtered by the text the user types.
 * Loaded lists and filter changes go into two PublishSubjects. The stream built in
 * onFirstViewAttach combines their latest values, keeps the cities whose toString() contains the
 * filter, and sends the result to the view on the main thread. Neither subject replays, so a list
 * emitted before onFirstViewAttach subscribes never reaches the view.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.city

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse.City
import app.metro.digital.leto.metro_android.retrofit.restaurants.CustomThrowable
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsRepository
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsServerCommunicator
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState

@InjectViewState
class SelectCityPresenter : BaseMvpPresenter<SelectCityView>() {
    companion object {
        /**
         * Seeds the filter stream so combineLatest can emit as soon as the first city list
         * arrives, before any text is typed.
         */
        private const val START_FILTER: String = ""
    }

    private val filterSubject: PublishSubject<String> = PublishSubject.create<String>()
    private val citiesSubject: PublishSubject<List<City>> = PublishSubject.create<List<City>>()

    /**
     * Starts the network load; nothing in this class calls it, so the view must.
     */
    fun init() {
        getCitiesList()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Re-filters the loaded cities whenever either the list or the filter text changes
        autoDisposable(
            Flowables.combineLatest(
                citiesSubject.toFlowable(BackpressureStrategy.LATEST),
                filterSubject.toFlowable(BackpressureStrategy.LATEST)
                    .startWith(START_FILTER).distinctUntilChanged()
                    .toBehaviorFlowable()
            ).map { (cities, filter) -> cities.filter { city -> city.toString().contains(filter) } }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::setCitiesList, RxThrowable.printStackTrace(logger))
        )
    }

    private fun getCitiesList() {
        compositeDisposable.add(RestaurantsRepository.getCitiesList()
            .subscribe({ getCitiesListResult(it) }, ::getCitiesListError))
    }

    /**
     * A null or empty city list only hides the preloader and returns, so the view keeps whatever
     * list it last received; an Error response shows its message before hiding the preloader.
     */
    private fun getCitiesListResult(response: RestaurantsServerCommunicator.Response<GetCitiesResponse>) {
        when (response) {
            is RestaurantsServerCommunicator.Response.Result -> setCities(response.result.cities.takeUnless { it.isNullOrEmpty() }
                ?: run { viewState.isShowingCitiesPreLoader(false); return })

            is RestaurantsServerCommunicator.Response.Error -> response.throwable.let {
                viewState.showMessage((it as CustomThrowable).errorMessage)
                viewState.isShowingCitiesPreLoader(false)
            }

            else -> throw IllegalStateException("Unsupported result type: $response")
        }
    }

    /**
     * Failures of the repository stream itself are only logged, with no message shown, unlike the
     * Error response branch above.
     */
    private fun getCitiesListError(e: Throwable) {
        e.printStackTrace()
        viewState.isShowingCitiesPreLoader(false)
    }

    /**
     * Matching is case-sensitive: "Mos" matches a city whose toString() contains "Mos", but "mos"
     * does not; sending the same text twice in a row is dropped by distinctUntilChanged.
     */
    fun setFilter(filter: String) {
        filterSubject.onNext(filter)
    }

    private fun setCities(cities: List<City>) {
        citiesSubject.onNext(cities)
    }
}
