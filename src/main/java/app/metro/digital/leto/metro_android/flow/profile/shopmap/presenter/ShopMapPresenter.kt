/*
 * Runs a shop map screen by turning signals from trigger subjects into ShopMapView commands. On
 * first attach it builds four Rx pipelines, each kept in disposables: location updates,
 * recentering on refresh, setting the favorite pickup shop, and loading shops as map markers. One
 * cached read of the geolocation question flag feeds both location pipelines. Work runs on the io
 * scheduler and results arrive on the main thread, where loading, data and error states toggle the
 * spinner.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.shopmap.view.ShopMapView
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.StateSubject
import www.metro.com.R

@InjectViewState
class ShopMapPresenter(
    val userInteractor: UserInteractor,
    val shopInteractor: ShopsInteractor
) : BaseMvpPresenter<ShopMapView>() {

    val locationTrigger = StateSubject<Unit>()
    val refreshTrigger = StateSubject<Unit>()
    /**
     * Only read through withLatestFrom, so favorite clicks arriving before any shop is pushed here
     * are dropped.
     */
    val favoriteShopSubject = StateSubject<ShopModel>()
    val favoriteClickSubject = PublishSubject.create<Unit>()
    val shopSelectSubject = PublishSubject.create<Unit>()

    /**
     * Hides the spinner, shows the generic retry message and logs. When used as a subscriber's
     * onError it also ends that pipeline, so later triggers on it are ignored.
     */
    fun handleError(e: Throwable) {
        viewState?.toEnableSpinner(false)
        viewState.showMessage(R.string.error_try_again)
        RxThrowable.handler(logger).invoke(e)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // cache() subscribes to the Single once and replays its value, or its error, to both
        // location pipelines.
        val networkTypeRequestStream = userInteractor.isShowQuestionAllowGeo()
            .toFlowable()
            .cache()

        // Emits once on attach and then on every trigger
        disposables.add(
            locationTrigger.toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .withLatestFrom(networkTypeRequestStream)
                .map(Pair<Unit, Boolean>::second)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::updateLocation, RxThrowable.handler(logger))
        )

        // Recenters on the user only when the cached flag is true; a false flag emits nothing.
        disposables.add(
            refreshTrigger.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(networkTypeRequestStream)
                .map { it.second }
                .filter { it }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.moveToUserLocation() }, RxThrowable.handler(logger))
        )

        val selectedShopStream = favoriteShopSubject.toFlowable(BackpressureStrategy.LATEST)
        // switchMap drops an unfinished favorite request when a new click arrives, so only the
        // latest click's result reaches the view.
        disposables.add(
            favoriteClickSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(selectedShopStream)
                .switchMap { (_, shop) -> shopInteractor.setFavoriteShop(shop, ShippingMethod.PICKUP) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleSetFavoriteShop, ::handleError)
        )

        // Each select signal starts a separate full shop-list load; flatMap lets overlapping loads
        // all deliver their results.
        disposables.add(
            shopSelectSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { shopInteractor.getListShops() }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleShopSelected, ::handleError)
        )
    }

    /**
     * Maps each favorite-request state onto the spinner and the view's confirmation call.
     */
    private fun handleSetFavoriteShop(result: Determinate) {
        when (result) {
            is Determinate.Loading -> {
                viewState?.toEnableSpinner(true)
            }
            is Determinate.Completed -> {
                viewState?.toEnableSpinner(false)
                viewState.favoriteShopIsSet(result)
            }
            is Determinate.Error -> {
                // handleError also hides the spinner turned on by Loading.
                handleError(result.throwable)
            }
        }
    }

    /**
     * Loading turns the spinner on; Data turns it off and places one marker set on the map.
     */
    private fun handleShopSelected(resource: Resource<List<ShopModel>>) {
        when (resource) {
            is Resource.Loading -> {
                viewState?.toEnableSpinner(true)
            }
            is Resource.Data -> {
                viewState?.toEnableSpinner(false)
                viewState.addMarkersToMap(resource.value)
            }
            is Resource.Error -> {
                handleError(resource.throwable)
            }
        }
    }

}
