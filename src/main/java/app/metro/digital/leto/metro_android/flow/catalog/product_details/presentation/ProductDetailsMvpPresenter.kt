/*
 * Moxy presenter for the product card, created by its Builder once the slug is known. On first
 * attach it starts the product load and several independent requests: authorization, the
 * disclaimer and two remote-config values. Each request subscribes on io, observes on the main
 * thread and is handed to autoDisposable. The load fills the shared fields productDetails,
 * product, familyShopId, basketCount and count, and most click handlers return early until then.
 * The count on screen and the basket count are kept apart: plus and minus move only count, and the
 * add-to-basket handler writes it and then moves basketCount. Every basket change, whether on the
 * card or the GalveNor shelf, reports through sendBasketEvents.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.view.View
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.interactor.ProductDetailsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.galvenor.model.Recommendations
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.retrofit.requests.RatingModel
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import moxy.InjectViewState

/**
 * The old product card: loads the product of one slug with its basket count, keeps the count the
 * user picks on screen and writes it to the basket, and serves the GalveNor shelf below it.
 * (ProductDetailsPresenter.kt beside it holds another generation, a TEA presenter, out of the build.)
 */
@InjectViewState
class ProductDetailsPresenter(
    private val slug: String,
    private val basketInteractor: BasketInteractor,
    private val userInteractor: UserInteractor,
    private val productDetailsInteractor: ProductDetailsInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val galveNorInteractor: GalveNorInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val appsFlyerService: AppsFlyerService,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
) : BaseMvpPresenter<ProductDetailsView>() {

    /**
     * Holds the injected dependencies; the slug of the screen is appended before build.
     */
    class Builder(
        private val basketInteractor: BasketInteractor,
        private val userInteractor: UserInteractor,
        private val productDetailsInteractor: ProductDetailsInteractor,
        private val favoritesInteractor: FavoritesInteractor,
        private val galveNorInteractor: GalveNorInteractor,
        private val owoxService: OwoxService,
        private val owoxBundleFactory: OwoxBundleFactory,
        private val yandexMetricaInteractor: YandexMetricaInteractor,
        private val appsFlyerService: AppsFlyerService,
        private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    ) {
        /**
         * Null until append is called. If it is still null, build throws IllegalArgumentException
         * from requireNotNull.
         */
        private var slug: String? = null

        /**
         * Returns the same builder, so append(slug).build() chains. A second append overwrites the
         * first slug.
         */
        fun append(slug: String): Builder = apply { this.slug = slug }

        /**
         * Arguments follow the constructor order. The slug is the only value that can differ
         * between presenters built by one Builder.
         */
        fun build(): ProductDetailsPresenter = ProductDetailsPresenter(
            requireNotNull(slug) { "The product slug must be appended before build" },
            basketInteractor,
            userInteractor,
            productDetailsInteractor,
            favoritesInteractor,
            galveNorInteractor,
            owoxService,
            owoxBundleFactory,
            yandexMetricaInteractor,
            appsFlyerService,
            firebaseAnalyticsInteractor,
        )
    }

    /**
     * Holds the copy with isLimitSaleReached already set for the basket count. It stays null until
     * the first load, and the handlers that need it return early until then.
     */
    private var productDetails: ProductDetails? = null
    /**
     * The basket's copy of the product. Its count follows basketCount, not the count on screen.
     */
    private var product: ProductModel? = null
    /**
     * Stays 0 until the load finishes, so shareProduct called before then passes 0 as the store.
     */
    private var familyShopId: Int = 0
    /**
     * What the basket holds for this product, as last read or written.
     */
    private var basketCount: Int = 0
    /**
     * Starts at basketCount and moves with plus and minus without touching the basket.
     */
    private var count: Int = 0
    /**
     * Kept from the first GalveNor response so that updateAdapters can refresh the shelf's counts
     * later.
     */
    private var recommendations: Recommendations? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        owoxService.sendEvent(SCREEN_VIEW, owoxBundleFactory.createParamsScreenView(OwoxScreenName.ProductPage))
        // The product load does not wait for the requests below, and they do not wait for it or
        // for each other.
        loadProduct()
        // One authorization flag drives both the sign-in state and the rating button. A failure is
        // only logged, so neither is set.
        userInteractor.isUserExists()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ isAuthorized ->
                viewState.checkUserAuthorization(isAuthorized)
                viewState.setShowRatingButton(isAuthorized)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        // Errors are only logged, so a failed disclaimer request leaves that part of the screen
        // empty.
        productDetailsInteractor.fetchDisclaimer()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::setDisclaimer, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        // The remote-config value for this A/B parameter goes to the view unchanged.
        firebaseAnalyticsInteractor.getParamsRemoteConfig(AbTestParams.DISPLAYING_CLICKABLE_FILTER_PRODUCT_DETAIL)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showClickableAttributes, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        // Same pattern as above, for the parameter that hides wholesale prices.
        firebaseAnalyticsInteractor.getParamsRemoteConfig(AbTestParams.PRODUCT_DETAIL_HIDE_WHOLESALE_PRICES)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showContainerPrices, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        // No store of previously viewed products reaches this card.
        viewState.hidePreviouslyViewedBlock()
    }

    /**
     * The product, the family store and the product's basket count are read together; the card
     * is then shown with the basket count as the starting count.
     */
    private fun loadProduct() {
        // flatMapSingle reads the store id, basket count and basket product again for every
        // product emitted. If any of the three fails, the whole load fails and is only logged.
        productDetailsInteractor.searchBySlug(slug)
            .flatMapSingle { details ->
                Singles.zip(
                    userInteractor.getFamilyShopIdSingle(),
                    basketInteractor.findProductCountSingle(details.article),
                    basketInteractor.fetchProductsByArticles(details.article),
                ) { shopId, basketCount, product -> LoadedProduct(details, shopId, basketCount, product) }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::showProduct, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun showProduct(loaded: LoadedProduct) {
        // The limit is checked against the basket count. For example, limitedSaleQty 5 with 5 in
        // the basket starts the card with plus already blocked.
        val details = loaded.details.withLimit(loaded.basketCount)
        productDetails = details
        // The basket product takes the basket count, so a later favorites or basket write starts
        // from it.
        product = loaded.product.copy(count = loaded.basketCount)
        familyShopId = loaded.shopId
        basketCount = loaded.basketCount
        // The screen count starts at the basket count, so opening the card shows what is already
        // in the basket, for example 3.
        count = loaded.basketCount
        viewState.showProductDetails(details, count)
        viewState.tryUpdateButton(count)
        // Price levels come from the first stock's per-unit prices only. With no stocks the list
        // is empty.
        viewState.showPriceLevels(details.stocks.firstOrNull()?.pricesPerUnit?.levels.orEmpty() to details)
        viewState.setAddToFavoritesBtnChecked(loaded.product.isFavoriteProductCheck)
        viewState.sentEventOpenProductDetail(details.article, details.name)
        galveNorInteractor.sendViewProductEvent(details.article.toString())
        appsFlyerService.sendEventContentView(loaded.product)
        // isAgeLimit is nullable, and only an explicit true triggers the age check.
        if (loaded.product.isAgeLimit == true) checkAgeLimit()
        // Recommendations are requested last, using the article and store just loaded.
        loadRecommendations(details.article, loaded.shopId)
    }

    private fun checkAgeLimit() {
        // The age screen opens only while the confirmation is missing. updateConfirmedAge stores
        // it once the user confirms.
        userInteractor.isAgeLimitConfirmed()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ isConfirmed -> if (!isConfirmed) viewState.openAgeLimit() }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun loadRecommendations(article: Int, shopId: Int) {
        // Uses callbacks rather than Rx. A success keeps the response in recommendations, and a
        // failure hides the shelf.
        galveNorInteractor.getRelatedProductsHighMargins(
            article.toString(),
            shopId.toString(),
            { response ->
                recommendations = response
                showRecommendations(response, isUpdate = false)
            },
            { viewState.showGalveNorProduct(false) }
        )
    }

    private fun showRecommendations(response: Recommendations, isUpdate: Boolean) {
        // firstOrError takes only the first list emitted. An update only refreshes counts on the
        // existing shelf. The first show hides the shelf when the list is empty and fills it
        // otherwise.
        galveNorInteractor.updateRecommendations(response)
            .firstOrError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ products ->
                if (isUpdate) {
                    viewState.updateProductCountFromBasketMinBox(products)
                } else {
                    viewState.showGalveNorProduct(products.isNotEmpty())
                    viewState.setDataRecommendations(products)
                }
            }, { viewState.showGalveNorProduct(false) })
            .autoDisposable()
    }

    /**
     * The basket may have changed on a card opened from this one: the counts are read again.
     */
    fun updateAdapters() {
        // Before the first load there is nothing to refresh.
        val details = productDetails ?: return
        basketInteractor.findProductCountSingle(details.article)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ basketCount ->
                this.basketCount = basketCount
                // The on-screen count is reset to the basket count, which drops any plus or minus
                // the user had not saved.
                count = basketCount
                product = product?.copy(count = basketCount)
                // The limit is recomputed for the new count. For example, a basket raised to the
                // limit elsewhere blocks plus here.
                viewState.updateProductCountOrLimit(count, details.withLimit(count))
                viewState.tryUpdateButton(count)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        // Runs alongside the basket read, and only if a first GalveNor response has arrived.
        recommendations?.let { showRecommendations(it, isUpdate = true) }
    }

    /**
     * Both buttons share changeCount. The direction comes from isIncrease, not from which button
     * was pressed.
     */
    fun onPlusButtonClicked(isIncrease: Boolean) = changeCount(isIncrease)

    fun onMinusButtonClicked(isIncrease: Boolean) = changeCount(isIncrease)

    /**
     * Only the count on screen changes; the basket is written by onAddIntoBasketClicked. The
     * count never drops below zero and never rises above the sale limit.
     */
    private fun changeCount(isIncrease: Boolean) {
        val details = productDetails ?: return
        if (isIncrease) {
            // Checked before the increment. With limit 5, count 4 goes to 5 and the view shows the
            // limit reached; at 5, plus returns without any view update.
            if (details.withLimit(count).isLimitSaleReached) return
            count++
        } else if (count > 0) {
            count--
        }
        // Reached even when minus at 0 leaves the count unchanged, so the view is refreshed
        // anyway.
        viewState.updateProductCountOrLimit(count, details.withLimit(count))
    }

    /**
     * Writes the count on screen to the basket. With nothing picked and nothing in the basket
     * the user is asked to pick at least one. The changed product is handed back to the screen.
     */
    fun onAddIntoBasketClicked() {
        val product = product ?: return
        // Zero on screen with a non-empty basket passes this check, so zero is written to the
        // basket.
        if (count == 0 && basketCount == 0) {
            viewState.showAddAtLeastOne()
            return
        }
        // Captured before the write so sendBasketEvents can tell an add from a remove. For
        // example, 2 in the basket and 5 picked counts as an add.
        val previousCount = basketCount
        // firstOrError takes the basket's first answer. An empty stream fails and is only logged,
        // which leaves basketCount unchanged.
        basketInteractor.changeProductCountByProduct(product.copy(count = count))
            .firstOrError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ changed ->
                this.product = changed
                // Follows the count the basket reports, which may differ from the count requested.
                basketCount = changed.count
                sendBasketEvents(changed, previousCount, changed.count, null)
                viewState.showAddedSuccess()
                viewState.onProductCountChanged(changed)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * A GalveNor card adds one piece to the basket.
     */
    fun addToBasket(product: ProductModel, position: Int) =
        changeShelfProductCount(product, product.count + 1, position)

    /**
     * A GalveNor card takes one piece out of the basket.
     */
    fun deleteFromBasket(product: ProductModel) =
        changeShelfProductCount(product, product.count - 1, null)

    private fun changeShelfProductCount(product: ProductModel, newCount: Int, position: Int?) {
        // The previous count comes from the shelf product itself. The card's own fields stay
        // unchanged.
        val previousCount = product.count
        basketInteractor.changeProductCountByProduct(product.copy(count = newCount))
            .firstOrError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ changed ->
                sendBasketEvents(changed, previousCount, changed.count, position)
                // The shelf item is replaced with the basket's answer, so its counter shows the
                // stored count.
                viewState.updateProductGalveNor(changed)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun sendBasketEvents(product: ProductModel, previousCount: Int, newCount: Int, position: Int?) {
        // Equal counts send neither an add nor a remove event. The ChangeCart event and the cart
        // sync below run in every case.
        when {
            newCount > previousCount -> {
                owoxService.sendEvent(
                    ADD_TO_CART,
                    owoxBundleFactory.createParamsForAddCartItem(product, newCount, position, OwoxScreenName.ProductPage.name)
                )
                appsFlyerService.sendEventAddToCart(product)
            }
            newCount < previousCount -> {
                owoxService.sendEvent(
                    REMOVE_FROM_CART,
                    owoxBundleFactory.createParamsForDeleteCartItem(product, newCount)
                )
                appsFlyerService.sendEventRemoveFromCart(product)
            }
        }
        yandexMetricaInteractor.sendEvent(CHANGE_CART)
        // The whole order goes to GalveNor after every change. There is no main-thread hop because
        // the view is not touched.
        basketInteractor.getOrder()
            .subscribeOn(schedulers.io)
            .subscribe({ galveNorInteractor.sendSetCartEvent(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Only for the card's own product. The shelf uses onFavoriteIconClick, which checks sign-in
     * first.
     */
    fun addToFavoritesBtnClick() {
        val product = product ?: return
        favoritesInteractor.onFavoriteIconClick(product)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ changed ->
                this.product = changed
                viewState.setAddToFavoritesBtnChecked(changed.isFavoriteProductCheck)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Favorites of the GalveNor shelf; guests are asked to sign in.
     */
    fun onFavoriteIconClick(product: ProductModel) {
        // Pairs the authorization flag with the product so that one subscriber can branch on it.
        // For a guest the product comes back unchanged and only the sign-in prompt shows.
        userInteractor.isUserExists()
            .firstOrError()
            .flatMap { isAuthorized ->
                if (isAuthorized) favoritesInteractor.onFavoriteIconClick(product).map { true to it }
                else Single.just(false to product)
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ (isAuthorized, changed) ->
                if (isAuthorized) viewState.updateProductGalveNor(changed) else viewState.showNeedLogin()
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun updateConfirmedAge() {
        // Nothing changes on screen after success, and errors are only logged.
        userInteractor.saveAgeLimitIsConfirmed(true)
            .subscribeOn(schedulers.io)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Signed-in users rate the product in a dialog; guests are asked to sign in.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ratingProductClicked(view: View) {
        // Needs the loaded article. familyShopId is set in the same step, so it is loaded too.
        val details = productDetails ?: return
        // The Triple is ordered store id, article, user entity. A null user entity is treated as a
        // guest.
        userInteractor.getUserModel()
            .firstOrError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ user ->
                val userEntity = user.toNullable()
                if (userEntity == null) viewState.showNeedLogin()
                else viewState.showDialogRatingProduct(Triple(familyShopId, details.article, userEntity))
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun sendRatingProduct(ratingModel: RatingModel) {
        // Unlike most requests here, a failure is shown to the user.
        productDetailsInteractor.sendRating(ratingModel)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.showPopupSuccessRateProduct() }, { viewState.showPopupErrorRateProduct() })
            .autoDisposable()
    }

    /**
     * A filter attribute opens the product's own category (the first of its tags) filtered by it.
     */
    fun onAttributeClick(attribute: Attribute) {
        // Clicks are ignored before the load or when the product has no tags. Non-filter
        // attributes are ignored too.
        val category = productDetails?.tags?.firstOrNull() ?: return
        if (attribute.isFilter) {
            // The first tag is copied field by field into the Category the products screen takes.
            viewState.openProducts(
                attribute to Category(id = category.id, parentId = category.parentId, name = category.name, slug = category.slug)
            )
        }
    }

    fun openImageZoom(image: String) {
        val details = productDetails ?: return
        // The tapped image travels together with the full image list.
        viewState.navigateToImageZoom(ImageZoom(details.images, image))
    }

    fun shareProduct() {
        // toIntOrNull gives null for a missing product or a non-numeric id, and orZero handles
        // that null. The store is 0 before the load.
        viewState.shareProduct(product?.id?.toIntOrNull().orZero() to familyShopId)
    }

    fun sentEventOpenProductDetail(event: String) {
        yandexMetricaInteractor.reportEvent(OPEN_PRODUCT_DETAIL, event)
    }

    /**
     * The position is 0-based on screen and 1-based for Owox.
     */
    fun sendOpenedProductOwoxEvent(
        screenName: String,
        product: ProductModel,
        quantity: Int,
        indexProduct: Int,
        category: String,
        list: String,
    ) {
        // For example, the third card (index 2) is sent as position 3.
        owoxService.sendEvent(
            SELECT_ITEM,
            owoxBundleFactory.createParamsForClickProduct(screenName, product, quantity, indexProduct + 1, category, list)
        )
    }

    fun back() {
        viewState.close()
    }

    /**
     * The sale limit is reached once the count is at limitedSaleQty; without a limit it never is.
     */
    private fun ProductDetails.withLimit(count: Int): ProductDetails =
        copy(isLimitSaleReached = limitedSaleQty?.let { count.toDouble() >= it } ?: false)

    /**
     * Carries the four zipped values from loadProduct to showProduct as one object.
     */
    private class LoadedProduct(
        val details: ProductDetails,
        val shopId: Int,
        val basketCount: Int,
        val product: ProductModel,
    )

    /**
     * These strings are the event names sent to Owox and Yandex Metrica, so renaming one changes
     * what those services receive.
     */
    private companion object {
        const val SCREEN_VIEW = "screen_view"
        const val SELECT_ITEM = "select_item"
        const val ADD_TO_CART = "add_to_cart"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val CHANGE_CART = "ChangeCart"
        const val OPEN_PRODUCT_DETAIL = "OpenProductDetail"
    }
}
