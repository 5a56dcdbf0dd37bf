/*
 * Drives the shop picker screen: public methods push user actions into subjects, and the pipelines
 * built in onFirstViewAttach turn them into view calls. Fetch requests load shops with distances,
 * which are combined with the visible-distance value and the latest search query, filtered by
 * selectShops and shown as a Resource. Picking a shop first asks the cart interactor whether
 * confirmation is needed; without it, or after confirmSaveShop, the shop is saved as the pickup
 * favorite and a profile event carries its store id. Calls made before onFirstViewAttach are lost,
 * because PublishSubject does not replay to later subscribers.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.shoppicker

import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.data.repository.ShopModelMapper
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.helpers.orZero
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ShopPickerPresenter(
  private val shopsInteractor: ShopsInteractor,
  private val shippingCartInteractor: ShippingCartInteractor,
) : BaseMvpPresenter<ShopPickerView>() {

  private val searchQuerySubject = PublishSubject.create<String>()
  private val actionFetchShopsSubject = PublishSubject.create<LocationState>()
  private val actionIsShopConfirmationRequiresSubject = PublishSubject.create<ShopModel>()
  private val actionConfirmSaveShopSubject = PublishSubject.create<ShopModel>()
  private val eventGalveNorChangeShopSubject = BehaviorSubject.create<Int>()
  private val openMapSubject = PublishSubject.create<Unit>()

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    // LATEST keeps only the newest location state if downstream lags behind.
    val actionFetchShopsFlowable = actionFetchShopsSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .observeOn(schedulers.computation)
    val shopsFlowable = actionFetchShopsFlowable
      .switchMap(shopsInteractor::fetchShopsWithDistance)
      .asResource()
      .toBehaviorFlowable()
    val searchQueryFlowable = searchQuerySubject
      .toFlowable(BackpressureStrategy.LATEST)
      .startWith("")
    val visibleDistanceFlowable = shopsInteractor.checkVisibleDistance()

    // The inner combine applies the visible-distance value to the shop list. The outer combine
    // re-runs selectShops whenever the shops or the query change, so typing re-filters the loaded
    // list without fetching again.
    Flowables.combineLatest(
      Flowables.combineLatest(
        shopsFlowable.unwrapResource(),
        visibleDistanceFlowable,
        ShopModelMapper::updateShopWithDistance
      ).asResource(),
      searchQueryFlowable,
      ::selectShops
    )
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { resource -> viewState.showShops(resource) },
        { error -> error.printStackTrace() })
      .autoDisposable()

    // DROP discards confirmations that arrive while downstream has no demand, and switchMap
    // abandons a pending save when another shop is confirmed.
    actionConfirmSaveShopSubject
      .toFlowable(BackpressureStrategy.DROP)
      .switchMap(::setFavoriteShop)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe({
        viewState.onShopSelectionConfirmed(it)
      }, {
        it.printStackTrace()
      }).addTo(disposables)

    // flatMapCompletable runs each store id's event without cancelling earlier ones; this
    // subscription is added to globalCompositeDisposable rather than disposables.
    eventGalveNorChangeShopSubject.toFlowable(BackpressureStrategy.LATEST)
      .flatMapCompletable(shopsInteractor::sendGalvenorEditProfileEvent)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe({}, RxThrowable.printStackTrace(logger))
      .addTo(globalCompositeDisposable)

    // Pairing the flag with its shop lets proceedShopPick know which shop to show or save once the
    // check returns.
    actionIsShopConfirmationRequiresSubject
      .toFlowable(BackpressureStrategy.DROP)
      .observeOn(schedulers.computation)
      .switchMap { shop ->
        shippingCartInteractor.isConfirmationRequired(shop).map { it to shop }
      }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::proceedShopPick,
        { throwable -> throwable.printStackTrace() }
      )
      .autoDisposable()

    openMapSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { viewState.openMap() },
        RxThrowable.printStackTrace(logger)
      )
      .autoDisposable()
  }

  /**
   * The store id is emitted to the profile event stream as soon as switchMap calls this, before
   * the save flow runs, so the event goes out even if the save later fails.
   */
  private fun setFavoriteShop(shopModel: ShopModel): Flowable<Determinate> {
    return shopModel.apply {
      eventGalveNorChangeShopSubject.onNext(storeId.orZero())
    }
      .let { shopsInteractor.setFavoriteShop(it, ShippingMethod.PICKUP) }
  }

  /**
   * When true, only the dialog is shown and the save waits for a later confirmSaveShop call; when
   * false, the shop goes straight into the save pipeline.
   */
  private fun proceedShopPick(pair: Pair<Boolean, ShopModel>) {
    val (shouldShowConfirmationPopup, shop) = pair
    if (shouldShowConfirmationPopup) {
      viewState.showConfirmSaveShopDialog(shop = shop)
    } else {
      confirmSaveShop(shop)
    }
  }

  fun fetchShops(hasPermission: Boolean, isEnabledGps: Boolean) {
    // For example, fetchShops(false, true) emits LocationState(false, true), which restarts the
    // fetch in the pipeline at 107.
    val locationState = LocationState(hasPermission, isEnabledGps)
    actionFetchShopsSubject.onNext(locationState)
  }

  fun onQueryChanged(query: String) {
    searchQuerySubject.onNext(query)
  }

  fun saveShop(shop: ShopModel) {
    actionIsShopConfirmationRequiresSubject.onNext(shop)
  }

  fun confirmSaveShop(shop: ShopModel) {
    actionConfirmSaveShopSubject.onNext(shop)
  }

  fun openMap() {
    openMapSubject.onNext(Unit)
  }

  // Filters loaded shops by the query (name or address) and keeps only pickup-enabled ones
  private fun selectShops(
    listResource: Resource<List<ShopWithDistance>>,
    query: String
  ): Resource<List<ShopWithDistance>> =
    when (listResource) {
      is Resource.Loading -> listResource
      is Resource.Data -> try {
        // For example, the query "mar" keeps a shop named "Market" or one whose address contains
        // "Mar", case ignored; null names and addresses count as empty. The final filter then
        // keeps only shops whose marketPickUp is exactly true, dropping false and null.
        val filtered = listResource.value
          .let { list ->
            if (query.isNotBlank()) {
              list.filter { shopWithDistance ->
                shopWithDistance.shop.name.orEmpty().contains(query, ignoreCase = true) ||
                  shopWithDistance.shop.address.orEmpty().contains(query, ignoreCase = true)
              }
            } else {
              list
            }
          }.filter { it.shop.marketPickUp == true }
        Resource.Data(filtered, listResource.timestamp)
      } catch (e: Throwable) {
        // Any exception thrown while filtering becomes an Error with the same timestamp instead of
        // terminating the combined stream.
        Resource.Error(e, listResource.timestamp)
      }
      is Resource.Error -> listResource
    }
}
