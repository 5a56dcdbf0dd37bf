/*
 * Drives a favorites screen: it loads the user's favorites list for the current shop, combines it
 * with a search query and pushes the result to the view, and turns +/- taps and bulk "add all"
 * requests into basket changes. Public methods mostly push values into BehaviorSubjects or send
 * analytics, while the chains built once in onFirstViewAttach consume those values on the
 * computation scheduler and answer through viewState on the main thread. A single-product change
 * goes from a tap through a per-article debounce to the basket, then to a reconciliation step that
 * compares the local count with the stored basket count. That step either resends the change or
 * adopts the basket count. Every successful basket change also sends a metrica event and triggers
 * an order fetch for GalveNor.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites

import android.content.Context

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.retrofit.response.favorite.FavoritesMapper
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.Triple
import kotlin.Unit

import moxy.InjectViewState

/**
 * Moxy presenter whose commands reach the view through viewState; the reactions to every subject
 * below are wired in onFirstViewAttach.
 */
@InjectViewState
class FavoritesPresenter(private val basketInteractor: BasketInteractor,
                         private val userInteractor: UserInteractor,
                         private val owoxService: OwoxService,
                         private val owoxBundleFactory: OwoxBundleFactory,
                         private val favoritesInteractor: FavoritesInteractor,
                         private val sharedPreferencesManager: SharedPreferencesManager,
                         private val yandexMetricaInteractor: YandexMetricaInteractor,
                         private val galveNorInteractor: GalveNorInteractor)
    : BaseMvpPresenter<FavoritesView>() {

    private companion object {
        const val DEFAULT_QUERY_PRODUCTS = ""
    }

    /**
     * Starts with a default value, so the list combine can emit before the user types; the other
     * subjects start empty, and a BehaviorSubject replays only its latest item to a new
     * subscriber.
     */
    private val searchSubject = BehaviorSubject.createDefault(DEFAULT_QUERY_PRODUCTS)
    /**
     * Fed both by taps and by reconciliation resends, so a resent product passes through the same
     * per-article debounce.
     */
    private val actionChangeProductCountInBasketSubject = BehaviorSubject.create<ProductModel>()
    private val actionShowProductCountLocalSubject = BehaviorSubject.create<ProductModel>()
    private val actionUpdateProductCountSubject = BehaviorSubject.create<Unit>()
    private val actionUpdateProductCountLocalSubject = BehaviorSubject.create<ProductModel>()
    private val actionAddProductsInBasketSubject = BehaviorSubject.create<List<ProductModel>>()
    /**
     * Has no initial value, so the list combine below waits until updateFavouriteItems is called
     * at least once before any fetch starts.
     */
    private val updateFavoriteItemsSubject = BehaviorSubject.create<Unit>()
    private val actionChangeCartGalveNorSubject = BehaviorSubject.create<Unit>()

    /**
     * Builds every stream of the screen once; subscriptions are kept either in
     * globalCompositeDisposable or through autoDisposable.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Forwards the user properties to Owox; a failure is only logged.
        userInteractor.getUserProperty()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(owoxService::setUserProperty, RxThrowable.printStackTrace(logger))
                .addTo(globalCompositeDisposable)

        sendEventOpenScreen()

        // combineLatest below emits only after each of these four sources has emitted once, and
        // emits again whenever any of them emits.
        val shopIdSingle = userInteractor.getFamilyShopIdSingle().toFlowable()
        val favoritesListIdSingle = userInteractor.getFavoritesListId().unwrapOptional()
        val hashIdSingle = userInteractor.getHashId().unwrapOptional()
        val updateSubject = updateFavoriteItemsSubject.toFlowable(BackpressureStrategy.LATEST)


        // A new update request with unchanged ids still produces a new Triple, so the same list is
        // fetched again.
        val favoritesListSubject = Flowables.combineLatest(shopIdSingle, favoritesListIdSingle, hashIdSingle, updateSubject
                ) { t1: Int, t2: Int, t3: String, t4: Unit ->
            updateMapper(t1, t2, t3, t4)
        }
                .switchMapMaybe {
                    // switchMapMaybe drops a fetch still in flight when the shop, list, hash or
                    // an update request changes, so an older response never overwrites a newer
                    // one. A failed fetch is logged and skipped.
                    favoritesInteractor.getFavoritesListById(it.first, it.second, it.third)
                            .doOnError(RxThrowable.printStackTrace(logger))
                            .toMaybe()
                            .onErrorComplete()
                }

        // With DROP, query values arriving while downstream has no demand are discarded, not
        // buffered.
        val delaySubject = searchSubject.toFlowable(BackpressureStrategy.DROP)

        // The list is pushed to the view only after 800 ms with no new list or query. A failed
        // fetch is skipped, so later searches and updates still refresh the list.
        Flowables.combineLatest(favoritesListSubject, delaySubject, FavoritesMapper::createFavoritesProducts)
                .debounce(800L, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(::showFavoritesList, ::hideFavoritesList)
                .autoDisposable()

        // Emissions for the same product closer than 700 ms apart collapse into the last one, so
        // a burst of +/- taps sends a single count change.
        val productWhoChangeProductCountInBasketSubject =
                actionChangeProductCountInBasketSubject
                        .groupBy { it.article }
                        .flatMap { it.debounce(700, TimeUnit.MILLISECONDS) }
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(schedulers.computation)
                        .filter { it.article != null }

        // Each debounced product is sent to the basket; flatMap lets changes for different
        // articles run at the same time. This flowable feeds both the error branch and the success
        // subscriber below.
        val changeProductCountFlowable = productWhoChangeProductCountInBasketSubject
                .flatMap(basketInteractor::changeProductCountByProduct)
                .asResource()
                .toBehaviorFlowable()

        // Count-change failures become messages for the merged error stream at the end.
        val changeProductCountErrorFlowable = changeProductCountFlowable
                .unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        changeProductCountFlowable
                .unwrapResource()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    // The product emitted by changeProductCountByProduct goes to reconciliation,
                    // which compares its count with the stored basket count.
                    actionUpdateProductCountLocalSubject.onNext(it)
                    yandexMetricaInteractor.sendEvent("ChangeCart")
                    // Triggers the GalveNor order fetch below.
                    actionChangeCartGalveNorSubject.onNext(Unit)
                }, RxThrowable.printStackTrace(logger))
                .addTo(globalCompositeDisposable)

        // Each cart change fetches the current order and sends it to GalveNor. A failed fetch ends
        // this subscription.
        actionChangeCartGalveNorSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle {
                basketInteractor.getOrder()
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                galveNorInteractor::sendSetCartEvent,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Shows the tapped product's new local count at once, before the basket call that follows
        // the 700 ms debounce.
        actionShowProductCountLocalSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::updateProductInAdapter, RxThrowable.printStackTrace(logger))
                .autoDisposable()


        // Pairs each changed product with the basket's current count for its article; the null
        // filter is what makes the !! below hold.
        actionUpdateProductCountLocalSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers.computation)
                .filter { it.article != null }
                .flatMapSingle { product ->
                    basketInteractor
                            .findProductCountSingle(product.article!!)
                            .zipWith(Single.just(product))
                }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ product ->
                    val productCountInVasket = product.first
                    val productLocal = product.second
                            // Resend cases: both counts positive but different, e.g. local 3 and
                            // basket 2, sends the local product to the basket again; basket 1 with
                            // local 0, and basket 0 with local 1, resend as well. In every other
                            // case, e.g. local 2 and basket 2, or both 0, the local count takes
                            // the basket value and only the row is redrawn.
                            if (productLocal.count > 0 && productCountInVasket > 0 &&
                                    productLocal.count != productCountInVasket) {
                                actionChangeProductCountInBasketSubject.onNext(productLocal)
                        } else if (productCountInVasket == 1 && productLocal.count == 0) {
                                actionChangeProductCountInBasketSubject.onNext(productLocal)
                        } else if (productCountInVasket == 0 && productLocal.count == 1) {
                                actionChangeProductCountInBasketSubject.onNext(productLocal)
                    } else {
                                productLocal.count = productCountInVasket
                                viewState.updateProductInAdapter(productLocal)
                    }
                }, RxThrowable.printStackTrace(logger))
                .autoDisposable()


        // Adds a whole list at once: products without an article are dropped, and one count change
        // starts for each remaining product.
        val addProductsInBasketFlowable = actionAddProductsInBasketSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { list ->
                    val listToAdd = list.filter { product -> product.article != null }
                    // zip emits a single list once every change has emitted; if no product is
                    // left, zip has no sources and emits nothing.
                    Flowable.zip(listToAdd.map { model ->
                        basketInteractor.changeProductCountByProduct(model)
                    }) { listResult -> listResult.toList() as List<ProductModel> }
                }
                .asResource()
                .toBehaviorFlowable()

        val addProductsInBasketErrorFlowable = addProductsInBasketFlowable
                .unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        // A failed add hides the spinner; addProductsResult opens the basket on success.
        addProductsInBasketErrorFlowable
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.showSpinner(false) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // On success the view gets the number of products added as text, e.g. three products give
        // "3".
        addProductsInBasketFlowable
            .unwrapResource()
            .map { it.size.toString() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.addProductsResult(it)
                // Same metrica event and GalveNor trigger as a single-product change.
                yandexMetricaInteractor.sendEvent("ChangeCart")
                actionChangeCartGalveNorSubject.onNext(Unit)
            }, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // Errors from single and bulk changes share one path to showMessage.
        Flowable.merge(changeProductCountErrorFlowable, addProductsInBasketErrorFlowable)
                .unwrapOptional()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::showMessage, RxThrowable.printStackTrace(logger))
                .autoDisposable()
    }

    // update only triggers a reload of the list and is not part of the result
    private fun updateMapper(shopId: Int, favoritesListId: Int, hashId: String, update: Unit): Triple<Int, Int, String> {
        return Triple(shopId, favoritesListId, hashId)
    }

    private fun sendEventOpenScreen() {
        // Sent once, from onFirstViewAttach.
        owoxService.sendEvent("screen_view", owoxBundleFactory.createParamsScreenView(OwoxScreenName.Favourites))
    }

    /**
     * Reports a product opened from this screen, with its current count and its position in the
     * list.
     */
    fun sendOpenedProductOwoxEvent(product: ProductModel, indexProduct: Int) {
        owoxService.sendEvent("select_item", owoxBundleFactory
                .createParamsForClickProduct(
                        OwoxScreenName.Favourites.name,
                        product,
                        product.count,
                        indexProduct,
                        "favourites",
                        "favourites"))
    }

    /**
     * Reads the shop and list ids from shared preferences, not from the streams used for loading;
     * only success is reported to the view, through onProductRemoved.
     */
    fun deleteProductFromFavorites(productId: Int, article: Int) {
        val shopId = sharedPreferencesManager.getFamilyShopId()
        val shoppingListProductId = favoritesInteractor.getShoppingListProductId(productId)
        val favoritesListId = sharedPreferencesManager.getFavoritesListId()

        favoritesInteractor.deleteProductFromFavorites(shopId, shoppingListProductId, favoritesListId, article,
                { viewState.onProductRemoved() },
                {}
        )
    }

    /**
     * Feeds the bulk-add stream built in onFirstViewAttach.
     */
    private fun onAddIntoBasketClicked(productsList: List<ProductModel>) {
        actionAddProductsInBasketSubject.onNext(productsList)
    }

    /**
     * Each query is combined with the latest list and shown after the 800 ms debounce.
     */
    fun updateSearch(text: String) {
        searchSubject.onNext(text)
    }

    /**
     * Splits the chosen products by availability. If any product is unavailable, the view gets a
     * warning dialog with the available products, a text naming the unavailable ones and their
     * total count. Otherwise the spinner is shown and all products are added. E.g. 10 unavailable
     * products give 8 names and a count of 10.
     */
    fun handleProductsListBeforeAddToBasket(context: Context, productList: List<ProductModel>) {
        val availableList = mutableListOf<ProductModel>()
        val unavailableList = mutableListOf<ProductModel>()

        productList.forEach { productModel ->
            if (productModel.isProductAvailable) {
                availableList.add(productModel)
            } else {
                unavailableList.add(productModel)
            }
        }

        if (unavailableList.isNotEmpty()) {
            var unavailableProductNames = ""
            for (productModel in unavailableList) {
                // A product with count 2 gets ", 2 " followed by the point_item string; a count of
                // 0 or less adds nothing.
                val point =
                        if (productModel.count > 0) ", ${productModel.count} ${context.getString(R.string.point_item)}" else ""
                unavailableProductNames +=
                        context.getString(R.string.unavailable_product_name, productModel.name, point)

                // at most eight unavailable products are named
                if (unavailableList.indexOf(productModel) == 7) break
            }

            // The count covers all unavailable products, including those left out of the names.
            val unavailableProductCount = unavailableList.size
            viewState.openAddToBasketWarningDialog(availableList, unavailableProductNames, unavailableProductCount)
        } else {
            // The spinner is shown before the asynchronous add starts.
            viewState.showSpinner(true)
            updateAndAddProductListToBasket(availableList)
        }
    }

    /**
     * Subscribes to the count-refresh subject: each emission loads the local basket products and
     * passes them to the adapter. Called from showFavoritesList whenever a non-empty list is
     * shown; because the subject is a BehaviorSubject, each new subscription receives the latest
     * refresh request at once, if there was one.
     */
    private fun updateProductCount() {
        actionUpdateProductCountSubject.toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers.computation)
                .flatMap { basketInteractor.fetchLocalProducts().toFlowable() }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::updateProductCountFromBasketInAdapter, RxThrowable.printStackTrace(logger))
                .autoDisposable()
    }

    /**
     * The count is raised first, so the Owox event, the immediate row update and the basket change
     * all see the new value.
     */
    fun onAddProductToBasketClicked(product: ProductModel, position: Int) {
        product.count += 1
        sendAddToBasketOwoxEvent(product, position)
        actionShowProductCountLocalSubject.onNext(product)
        actionChangeProductCountInBasketSubject.onNext(product)
    }

    fun onDeleteProductFromBasketClicked(product: ProductModel) {
        product.count -= 1
        // Called after the decrement, so the event reconstructs the old value as count+1.
        sendRemoveToBasketOwoxEvent(product)
        actionShowProductCountLocalSubject.onNext(product)
        actionChangeProductCountInBasketSubject.onNext(product)
    }

    /**
     * Requests a refresh of the adapter counts from the local basket through the subscription made
     * in updateProductCount.
     */
    fun updateAdapter() {
        actionUpdateProductCountSubject.onNext(Unit)
    }

    /**
     * Copies instead of mutating, so the passed models keep their counts; a product with count 0
     * is sent with count 1, and count 2 with 3.
     */
    fun updateAndAddProductListToBasket(products: List<ProductModel>) {
        val updatedProducts = products.map { product ->
            product.copy(count = product.count + 1)
        }
        onAddIntoBasketClicked(updatedProducts)
    }

    /**
     * Needed at least once before the first load, because the list combine waits for this subject;
     * each later call fetches the list again.
     */
    fun updateFavouriteItems() {
        updateFavoriteItemsSubject.onNext(Unit)
    }

    /**
     * Reports adding to the cart from favorites, with the given value.
     */
    fun reportEvent(value: String) {
        yandexMetricaInteractor.reportEvent("AddCartFromFavorite", value)
    }

    private fun sendAddToBasketOwoxEvent(product: ProductModel, position: Int) {
        owoxService.sendEvent("add_to_cart", owoxBundleFactory
                .createParamsForAddCartItem(
                        product,
                        product.count,
                        position,
                        OwoxScreenName.Favourites.name))
    }

    /**
     * The old count is count+1 because onDeleteProductFromBasketClicked decrements before calling;
     * e.g. going from 2 to 1 sends 2 and 1.
     */
    private fun sendRemoveToBasketOwoxEvent(product: ProductModel) {
        owoxService.sendEvent("remove_from_cart", owoxBundleFactory
                .createParamsForDeleteCartItem(
                        OwoxScreenName.Favourites,
                        product.count + 1,
                        product.count))
    }

    private fun showFavoritesList(products: List<ProductModel>) {
        // An empty product list hides the list view instead of showing an empty one.
        if (products.isEmpty()) {
            viewState.hideFavoritesList()
        } else {
            viewState.setFavoritesList(products)
            viewState.showFavoritesList()
            // Subscribes the adapter count refresh each time a non-empty list is shown.
            updateProductCount()
        }
    }

    /**
     * Error handler of the list stream: after an error that subscription ends, so no later query
     * or update reaches the view through it.
     */
    private fun hideFavoritesList(t: Throwable) {
        viewState.hideFavoritesList()
        RxThrowable.printStackTrace(logger).invoke(t)
    }

}
