/*
 * Drives a screen that lists the products for a fixed set of article numbers, marking each with
 * its basket count and favorite flag, and lets the user change counts and favorites. All Rx wiring
 * is set up once in onFirstViewAttach: the public methods only push into subjects, and the chains
 * turn those pushes into basket calls, favorite toggles, analytics events and new product lists.
 * Three chains render through showProducts, which sends the list and the remote-config flag to the
 * view and also feeds productsSubject. The count chain and the favorite chain read that latest
 * list back and patch one product by article. A count change goes two ways: straight into the
 * shown list, and debounced to the basket interactor, whose success fires analytics and the
 * GalveNor cart event.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites

import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * articles are the article numbers whose products the screen loads; their count is also passed to
 * the fetch as its size.
 */
class SharedFavoritesPresenter(
    private val basketInteractor: BasketInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val userInteractor: UserInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val productsInteractor: ProductsInteractor,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val galveNorInteractor: GalveNorInteractor,
    private val articles: List<Int>,
) : BaseMvpPresenter<SharedFavoritesView>() {

    /**
     * Each push reloads the favorites and the local basket, but not the products fetched by
     * article.
     */
    private val actionUpdateProductsSubject = PublishSubject.create<Unit>()
    /**
     * Receives products whose count already holds the new value, and feeds two chains: the
     * debounced basket call and the immediate local patch of the shown list.
     */
    private val actionChangeProductCountInBasketSubject = BehaviorSubject.create<Product>()
    /**
     * Raw favorite icon clicks, before the login check.
     */
    private val actionAdapterFavoriteIconClickSubject = BehaviorSubject.create<Product>()
    /**
     * Only clicks that passed the login check in checkAddToFavorite reach this subject.
     */
    private val actionChangeFavoriteProductStateSubject = BehaviorSubject.create<Product>()
    /**
     * Carries the list most recently sent to the view, which the count and favorite chains patch
     * with withLatestFrom.
     */
    private val productsSubject = PublishSubject.create<List<Product>>()
    private val actionUpdateProductCountLocalSubject = BehaviorSubject.create<ProductModel>()
    /**
     * Pushed once for each basket change the server accepted.
     */
    private val actionChangeCartGalveNorSubject = BehaviorSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val userExists = userInteractor.isUserExists()

        val products = productsSubject.toFlowable(BackpressureStrategy.LATEST)

        // withLatestFrom pairs each click with the latest user-exists value, and drops any click
        // that arrives before that value exists.
        val addToFavoriteObservable =
            actionAdapterFavoriteIconClickSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(userExists)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { dataInfo -> checkAddToFavorite(dataInfo) },
                    RxThrowable::printStackTrace.invoke(logger)
                )

        addToFavoriteObservable.autoDisposable()

        // With the debounce, only the last count in a burst reaches the basket. If counts 1, 2 and
        // 3 arrive less than 700 ms apart, only 3 is sent. Products with a null article are
        // filtered out before the conversion to ProductModel.
        val changeProductCountFlowable =
            actionChangeProductCountInBasketSubject.toFlowable(BackpressureStrategy.LATEST)
                .debounce(700L, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.computation)
                .filter { (it.article != null) }
                .map(Product::toProductModel)
                // Each change becomes its own resource, so a failed one does not end the stream.
                .flatMap { basketInteractor.changeProductCountByProduct(it).asResource() }
                .toBehaviorFlowable()

        // A failed basket change shows its message.
        changeProductCountFlowable
                .unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)
                .unwrapOptional()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::showMessage, RxThrowable::printStackTrace.invoke(logger))
                .autoDisposable()

        // Only successful basket changes reach this subscriber. Failures go to the message chain
        // above.
        val addProductCountToBasketObservable = changeProductCountFlowable
                .unwrapResource()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    {
                        actionUpdateProductCountLocalSubject.onNext(it)
                        // Sends the "ChangeCart" event once per accepted basket change, not once
                        // per tap, because the taps are debounced upstream.
                        yandexMetricaInteractor.sendEvent("ChangeCart")
                        // Each basket change the server took also triggers the order fetch and the
                        // GalveNor cart event below.
                        actionChangeCartGalveNorSubject.onNext(Unit)
                    },
                    RxThrowable::printStackTrace.invoke(logger),
                )

        addProductCountToBasketObservable.autoDisposable()

        // Runs once per attach, after the family shop id resolves. Calls to updateProducts do not
        // refetch the products.
        val getProductByArticleStream = userInteractor.getFamilyShopIdSingle()
            .flatMapPublisher { shopId ->
                val fields = FieldsFactory.createArticles(articles)
                productsInteractor
                    .fetchProductByArticle(shopId, articles.size, fields)
            }

        // startWith runs the first load of favorites and basket without waiting for an
        // updateProducts call.
        val updateProductsStream = actionUpdateProductsSubject.toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)

        val favoritesProducts = updateProductsStream
            .flatMapSingle { favoritesInteractor.getAllFavoritesProducts() }

        // Every render chain combines its list with this remote-config flag. No list reaches the
        // view until the flag emits, and a later flag value re-renders the last list of that
        // chain.
        val addToFavoriteStream = firebaseAnalyticsInteractor.getParamsRemoteConfig(
            AbTestParams.NEW_PRODUCT_CARDS
        )

        // Toggles the favorite through the interactor, then writes the returned state into the
        // last shown list. A click that arrives before any list has been shown is dropped by
        // withLatestFrom.
        val favoriteClickStream =
            actionChangeFavoriteProductStateSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { product ->
                    favoritesInteractor.onFavoriteIconClick(product.toProductModel())
                }
                .withLatestFrom(products) { productTest, productsLatest ->
                    updateProductFavoriteState(productTest, productsLatest)
                }

        val favoritesObservable = favoriteClickStream.combineLatest(addToFavoriteStream)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { productInfo -> showProducts(productInfo) },
                RxThrowable::printStackTrace.invoke(logger)
            )
        favoritesObservable.autoDisposable()

        // If fetchLocalBasket completes empty, this reload emits nothing, and the combined stream
        // below keeps its previous basket.
        val basketProducts = updateProductsStream
            .flatMapMaybe { basketInteractor.fetchLocalBasket() }

        // Emits only after the basket, the products and the favorites have each emitted once.
        // distinctUntilChanged skips a triple equal to the previous one, so a reload that changes
        // nothing does not re-render.
        val updateProductFavoriteStatusStream = basketProducts
            .combineLatest(getProductByArticleStream, favoritesProducts)
            .distinctUntilChanged()
            .map(::updateProductCountOrFavoriteStatus)

        val productCombineStream = updateProductFavoriteStatusStream.combineLatest(
            addToFavoriteStream
        )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { productInfo -> showProducts(productInfo) },
                RxThrowable::printStackTrace.invoke(logger)
            )
        productCombineStream.autoDisposable()

        // This chain has no debounce, unlike the basket call, so the new count appears in the list
        // at once while the server update waits.
        val updateProductCountStream =
            actionChangeProductCountInBasketSubject.toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers.computation)
                .filter { (it.article != null) }
                .withLatestFrom(products) { product, listProducts ->
                    updateProductCount(product, listProducts)
                }

        val productCountstream = updateProductCountStream.combineLatest(
            addToFavoriteStream
        )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { productInfo -> showProducts(productInfo) },
                RxThrowable::printStackTrace.invoke(logger)
            )
        productCountstream.autoDisposable()

        // Every cart change fetches the current order and sends it to GalveNor.
        val changeCartEvent = actionChangeCartGalveNorSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { basketInteractor.getOrder() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                galveNorInteractor::sendSetCartEvent,
                RxThrowable::printStackTrace.invoke(logger),
            )

        // This subscription is added to globalCompositeDisposable instead of using autoDisposable
        // like the others.
        changeCartEvent.addTo(globalCompositeDisposable)
    }

    fun onFavoriteIconClick(product: Product) {
        actionAdapterFavoriteIconClickSubject.onNext(product)
    }

    /**
     * The analytics event goes first, so it carries the count from before this increment.
     */
    fun onAddProductFromBasket(product: Product, position: Int) {
        sendAddToBasketOwoxEvent(product, position)
        onPlusProductCountToBasket(product)
    }

    fun onPlusProductCountToBasket(product: Product) {
        // Builds a copy with count + 1 and leaves the caller's product as it is. For example,
        // count 2 is pushed as 3.
        actionChangeProductCountInBasketSubject.onNext(product.copy(count = product.count.inc()))
    }

    fun onDeleteProductFromBasket(product: Product) {
        // The event is built from the current count and count - 1, before the decremented copy is
        // pushed.
        sendRemoveToBasketOwoxEvent(product)
        actionChangeProductCountInBasketSubject.onNext(product.copy(count = product.count.dec()))
    }

    fun updateProducts() {
        actionUpdateProductsSubject.onNext(Unit)
    }

    /**
     * Only the entry with a matching article changes. For example, when the product with article
     * 42 arrives with count 0, entry 42 gets count 0 and isMinCount true, and every other entry
     * stays the same object.
     */
    private fun updateProductCount(product: Product, list: List<Product>): List<Product> {
        return list.map {
            if (product.article == it.article) {
                return@map it.copy(
                    count = product.count,
                    isMinCount = product.count == DEFAULT_PRODUCT_COUNT
                )
            }
            it
        }
    }

    private fun updateProductFavoriteState(
        product: ProductModel,
        list: List<Product>
    ): List<Product> {
        return list.map {
            if (product.article == it.article) {
                // The flag comes from the model the favorites interactor returned, not from the
                // clicked product.
                return@map it.copy(isFavorite = product.isFavoriteProductCheck)
            }
            it
        }
    }

    /**
     * The list goes into productsSubject first, so later patches start from what the view last
     * received.
     */
    private fun showProducts(productInfo: Pair<List<Product>, Boolean>) {
        val (products, isAddToFavorite) = productInfo
        productsSubject.onNext(products)
        viewState.showProducts(products, isAddToFavorite)
    }

    /**
     * The second value is the latest user-exists flag. A false value shows the login prompt
     * instead of toggling the favorite.
     */
    private fun checkAddToFavorite(dataInfo: Pair<Product, Boolean>) {
        val product = dataInfo.first
        val isAuthorized = dataInfo.second
        if (isAuthorized) {
            actionChangeFavoriteProductStateSubject.onNext(product)
        } else {
            viewState.showNeedLogin()
        }
    }

    /**
     * The parameters are the pre-increment count, the adapter position and the Favourites screen
     * name.
     */
    private fun sendAddToBasketOwoxEvent(product: Product, position: Int) {
        owoxService.sendEvent(
            "add_to_cart",
            owoxBundleFactory.createParamsAddCartItem(
                product,
                product.count,
                position,
                OwoxScreenName.Favourites.name
            )
        )
    }

    private fun sendRemoveToBasketOwoxEvent(product: Product) {
        owoxService.sendEvent(
            "remove_from_cart",
            owoxBundleFactory.createParamsForDeleteCartItem(
                OwoxScreenName.Favourites,
                product.count,
                product.count - 1
            )
        )
    }

    /**
     * Merges the products with the basket and favorites by article. For example, with article 42
     * at count 3 in the basket and only article 7 in favorites, product 42 becomes count 3,
     * isMinCount false, isFavorite false. Product 7 becomes count 0, isMinCount true, isFavorite
     * true.
     */
    private fun updateProductCountOrFavoriteStatus(
        productInfo: Triple<BasketWithProducts, List<Product>, List<FavoriteProductEntity>>
    ): List<Product> {
        val (basketProducts, products, favoriteProducts) = productInfo

        // Used as a set of favorite articles. Duplicate articles collapse into one key, and a
        // missing key reads as false through orFalse.
        val favoriteProductsMap = favoriteProducts.map { it.article }.associateWith { true }

        // If the basket holds the same article twice, associate keeps the count of the last entry.
        val basketProductsMap = basketProducts.products
            .associate { it.article to it.count }

        return products.map {
            val count = basketProductsMap[it.article] ?: DEFAULT_PRODUCT_COUNT
            val isAddedToFavorites = favoriteProductsMap[it.article].orFalse()
            it.copy(count = count, isMinCount = count == DEFAULT_PRODUCT_COUNT, isFavorite = isAddedToFavorites)
        }
    }

    class Builder(
        private val basketInteractor: BasketInteractor,
        private val owoxService: OwoxService,
        private val owoxBundleFactory: OwoxBundleFactory,
        private val userInteractor: UserInteractor,
        private val favoritesInteractor: FavoritesInteractor,
        private val productsInteractor: ProductsInteractor,
        private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
        private val yandexMetricaInteractor: YandexMetricaInteractor,
        private val galveNorInteractor: GalveNorInteractor,
    ) {

        private var articles = listOf<Int>()

        /**
         * Replaces any earlier list rather than adding to it. Calling build without append passes
         * an empty list.
         */
        fun append(articles: List<Int>): Builder {
            this.articles = articles
            return this
        }

        fun build(): SharedFavoritesPresenter = SharedFavoritesPresenter(
            basketInteractor = basketInteractor,
            owoxService = owoxService,
            owoxBundleFactory = owoxBundleFactory,
            userInteractor = userInteractor,
            favoritesInteractor = favoritesInteractor,
            productsInteractor = productsInteractor,
            firebaseAnalyticsInteractor = firebaseAnalyticsInteractor,
            yandexMetricaInteractor = yandexMetricaInteractor,
            galveNorInteractor = galveNorInteractor,
            articles = articles,
        )
    }

    companion object {
        /**
         * The count used for a product that is not in the basket. It is also the value that sets
         * isMinCount.
         */
        private const val DEFAULT_PRODUCT_COUNT = 0
    }
}
