package app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.Determinate
import unnamed.Resource
import unnamed.ShopView
import unnamed.StateSubject
import unnamed.shareReplay
import unnamed.withLatestPair

@InjectViewState
class ShopMapPresenter(
    val userInteractor: UserInteractor,
    val shopInteractor: ShopsInteractor
) : BaseMvpPresenter<ShopView>() {

    val locationTrigger = StateSubject<Unit>()
    val refreshTrigger = StateSubject<Unit>()
    val favoriteShopSubject = StateSubject<ShopModel>()
    val favoriteClickSubject = PublishSubject.create<Unit>()
    val shopSelectSubject = PublishSubject.create<Unit>()

    /**
     * Shared by both error paths: a terminal Rx error, which ends that chain for good, and an
     * error event or resource, which leaves the chain running.
     */
    fun handleError(e: Throwable) {
        viewState?.enableSpinner(false)
        viewState.showError()
        RxThrowable.handler(throwableLogger()).invoke(e)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The same profile stream feeds both the location and refresh chains below; each uses its
        // latest Boolean.
        val networkTypeRequestStream = userInteractor.repository.profile.observeProfile()
            .toFlowable()
            .shareReplay()

        // Emits once on attach and then on every trigger
        disposables.add(
            locationTrigger.toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .withLatestPair(networkTypeRequestStream)
                .map(Pair<Unit, Boolean>::second)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(viewState::updateLocation, RxThrowable.handler(throwableLogger()))
        )

        // There is no startWith, so nothing happens on attach. A refresh moves the map only when
        // the latest profile value is true.
        disposables.add(
            refreshTrigger.toFlowable(BackpressureStrategy.LATEST)
                .withLatestPair(networkTypeRequestStream)
                .map { it.second }
                .filter { it }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe({ viewState.moveToUserLocation() }, RxThrowable.handler(throwableLogger()))
        )

        // Favorite clicks pair with the last shop pushed into favoriteShopSubject.
        val selectedShopStream = favoriteShopSubject.toFlowable(BackpressureStrategy.LATEST)
        disposables.add(
            favoriteClickSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestPair(selectedShopStream)
                .switchMap { (_, shop) -> shopInteractor.setFavoriteShop(shop) }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(::handleSetFavoriteShop, ::handleError)
        )

        disposables.add(
            shopSelectSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { shopInteractor.loadShops() }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(::handleShopSelected, ::handleError)
        )
    }

    private fun handleSetFavoriteShop(result: Determinate<*>) {
        when (result) {
            is Determinate.ClearEvent -> {
                viewState?.enableSpinner(true)
            }
            is Determinate.RefreshEvent -> {
                viewState?.enableSpinner(false)
                viewState.favoriteShopIsSet()
            }
            is Determinate.ErrorEvent -> {
                // handleError also hides the spinner turned on by ClearEvent.
                handleError(result.error)
            }
        }
    }

    private fun handleShopSelected(resource: Resource<List<ShopModel>>) {
        when (resource) {
            is Resource.Loading -> {
                viewState?.enableSpinner(true)
            }
            is Resource.Data -> {
                viewState?.enableSpinner(false)
                viewState.addMarkersToMap(resource.data)
            }
            is Resource.Error -> {
                handleError(resource.error)
            }
        }
    }

}
