/*
 * Loads shops and shows them in a ShopListAdapter, narrowed by search text. fetchShops pushes a
 * LocationState into locationSubject, and ShopsInteractor fetches shops for it. onFirstViewAttach
 * sets up two subscribers on those Resource results: one passes every shop on, and the other
 * combines the results with searchQuerySubject to keep the matches. Both end in setAdapterData, so
 * adapter must be set before data arrives. Calls to fetchShops before the first attach are lost,
 * because a PublishSubject keeps no earlier values.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListView
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.PublishSubject

import moxy.InjectViewState

import unnamed.ShopListAdapter

@InjectViewState
class ShopListPresenter(
    private val interactor: ShopsInteractor
) : BaseMvpPresenter<ShopListView>(), ShopListAdapter.ShopSelectionListener {
    /**
     * Must be assigned before a Data result arrives, since setAdapterData dereferences it with !!.
     */
    var adapter: ShopListAdapter? = null
    var gpsModel: GPSModel? = null

    /**
     * Each LocationState pushed here starts a fresh fetch.
     */
    private val locationSubject: PublishSubject<LocationState> = PublishSubject.create()
    /**
     * Each text pushed here re-filters the latest fetched list, with no new fetch.
     */
    val searchQuerySubject: PublishSubject<String> = PublishSubject.create()

    override fun onShopSelected(shop: ShopModel, gps: GPSModel) {
        viewState.openFragmentByType(shop, gps)
    }

    fun fetchShops(hasPermission: Boolean, isEnabledGps: Boolean) {
        locationSubject.onNext(LocationState(hasPermission, isEnabledGps))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // switchMap drops the fetch for an older location once a new one arrives. replay(1).refCount() lets
        // both subscribers below use one fetch and replays the last result to the later one.
        val contentFlow = locationSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.io)
            .switchMap { interactor.fetchShopsWithDistance(it).asResource() }
            .replay(1)
            .refCount()

        contentFlow
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::setAdapterData,
                {it.printStackTrace()}
            )
            .let(disposables::add)

        // Emits whenever a new result or a new query arrives. startWith("") lets the first result
        // through unfiltered before any text is typed.
        Flowables.combineLatest(
            contentFlow,
            searchQuerySubject.toFlowable(BackpressureStrategy.LATEST).startWith(""),
            { result: Resource<List<ShopWithDistance>>, query: String ->
                when (result) {
                    is Resource.Loading -> {
                        result
                    }
                    is Resource.Data -> try {
                        Resource.Data(
                            timestamp = result.timestamp,
                            value = result.value
                                .let {
                                    // A blank query such as "  " keeps every shop. Otherwise the
                                    // query "ma" keeps a shop named "Main Store" or one whose
                                    // address contains "MA", ignoring case. A null name or address
                                    // counts as no match.
                                    if (query.isBlank())
                                        it
                                    else
                                        it.filter { shopWithDistance -> shopWithDistance.shop.let { shop -> shop.name?.contains(query, ignoreCase = true) == true || shop.address?.contains(query, ignoreCase = true) == true } }
                                }
                        )

                    } catch (error: Throwable) {
                        // A failure while filtering becomes an Error with the same timestamp, so
                        // the combined stream keeps running.
                        Resource.Error(error, result.timestamp)
                    }
                    is Resource.Error -> {
                        result
                    }
                }
            }
        )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::setAdapterData, RxThrowable.createFor(logger))
            .let(disposables::add)
    }

    private fun setAdapterData(result: Resource<List<ShopWithDistance>>) {
        when (result) {
            is Resource.Data -> {
                // Drops the distances and keeps only the shops.
                val shops = result.value.map { it.shop }
                // Turns the spinner off once data arrives, even when the list is empty.
                viewState.toEnableSpinner(false)
                // An empty list shows a single EmptyItem placeholder rather than a blank list.
                adapter!!.submitList(
                    if (shops.isEmpty())
                        listOf(ShopListAdapter.ShopListItem.EmptyItem)
                    else shops.map { ShopListAdapter.ShopListItem.ShopItem(it) }
                )
            }
            is Resource.Loading -> {
                // Nothing to show while the shops are loading
            }
            is Resource.Error -> {
                // An error is only printed, and the adapter keeps the list it already shows.
                result.throwable.printStackTrace()
            }
        }
    }
}
