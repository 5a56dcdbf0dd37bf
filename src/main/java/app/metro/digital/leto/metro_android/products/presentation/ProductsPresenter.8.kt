package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerResponse
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.helpers.orOne
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.orEmpty
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity
import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ProductsPresenter(
    private val basketInteractor: BasketInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val appsFlyerService: AppsFlyerService,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val deepLinkRouter: DeepLinkRouterApi,
) : BaseMvpPresenter<ProductsView>() {

    private val actionGetSpecProductsSubject = BehaviorSubject.create<Unit>()
    private val actionGetProductsOfWeekSubject = BehaviorSubject.create<Unit>()
    private val actionOnProductOffWeekFavoriteClickSubject = BehaviorSubject.create<ProductModel>()
    private val actionAddProductSlidersSubject = BehaviorSubject.create<ProductModel>()
    private val actionDeleteProductSlidersSubject = BehaviorSubject.create<ProductModel>()
    /**
     * This is a PublishSubject, unlike most subjects here. A favourite click is not replayed to a
     * later subscriber, while BehaviorSubject actions repeat their last value.
     */
    private val actionOnSpecProductFavoriteClickSubject = PublishSubject.create<ProductModel>()
    private val actionAddSpecProductSubject = BehaviorSubject.create<ProductModel>()
    private val actionDeleteSpecProductSubject = BehaviorSubject.create<ProductModel>()
    private val actionShowProductCountLocalSlidersSubject = BehaviorSubject.create<ProductModel>()
    private val actionChangeProductCountInBasketSlidersSubject = BehaviorSubject.create<ProductModel>()
    private val actionShowProductCountLocalSpecProductsSubject = BehaviorSubject.create<ProductModel>()
    private val actionChangeProductCountInBasketSpecProductsSubject = BehaviorSubject.create<ProductModel>()
    private val actionUpdateProductCountLocalSlidersSubject = BehaviorSubject.create<ProductModel>()
    private val actionUpdateProductCountLocalSpecProductsSubject = BehaviorSubject.create<ProductModel>()
    private val actionUpdateProductCountSlidersSubject = BehaviorSubject.create<Unit>()
    private val recipesSubject = BehaviorSubject.create<Unit>()
    private val recipeSubject = PublishSubject.create<String>()
    private val recipesPageSubject = BehaviorSubject.create<Int>()
    private val recipesLastPageSubject = BehaviorSubject.create<Int>()
    private val saveRecipesSubject = BehaviorSubject.create<List<RecipesModel>>()
    private val actionOpenMetropolisSubject = PublishSubject.create<String>()
    private val actionQrAndRestaurantsSubject = PublishSubject.create<Unit>()
    private val actionBringAFriendSubject = PublishSubject.create<Unit>()
    private val openBringAFriendSubject = PublishSubject.create<Unit>()
    private val bannerResponseSelectSubject = PublishSubject.create<BannerResponse>()
    private val updateProductsCount = PublishSubject.create<Unit>()

    private val actionChangeSuggestedProductCountToBasketSubject =
        BehaviorSubject.create<ProductCountUpdate>()

    private val actionUpdateSuggestedProductIsFavoriteSubject =
        BehaviorSubject.create<Pair<Int, Boolean>>()

    private fun updateProductSuggestionIfChanged(
        updateInfo: Pair<ProductModel, Triple<Product, Int, Int>>,
    ) {
        val product = updateInfo.first
        val selectedProduct = updateInfo.second.component1()
        // The suggestion is the old state and the model is the new one. Going from 2 to 3 marks an
        // increase; 3 to 2 does not.
        val isCountIncreased = selectedProduct.count < product.count
        val updatedProduct = selectedProduct.copy(
            count = product.count,
            isFavorite = product.isAddedToFavorites,
        )
        if (product.count != selectedProduct.count) {
            // Starts from the last emitted update, or an empty one, so fields other than product
            // and direction are kept.
            val updatedCountDto = actionChangeSuggestedProductCountToBasketSubject.value
                .orEmpty()
                .copy(product = updatedProduct, isIncreased = isCountIncreased)
            actionChangeSuggestedProductCountToBasketSubject.onNext(updatedCountDto)
        }
        // The favourite change is sent only when it differs and there is an article to key it by.
        if (product.isAddedToFavorites != selectedProduct.isFavorite &&
            product.article != null
        ) {
            actionUpdateSuggestedProductIsFavoriteSubject
                .onNext(product.article to product.isAddedToFavorites)
        }
    }

    fun getSpecProducts() {
        actionGetSpecProductsSubject.onNext(Unit)
    }

    fun getProductsOfWeek() {
        actionGetProductsOfWeekSubject.onNext(Unit)
    }

    fun onProductOfWeekFavoriteIconClickAction(product: ProductModel) {
        actionOnProductOffWeekFavoriteClickSubject.onNext(product)
    }

    // положить в корзину любимых товаров
    fun onAddSliderProductFromBasket(product: ProductModel) {
        actionAddProductSlidersSubject.onNext(product)
    }

    fun onDeleteSliderProductFromBasket(product: ProductModel) {
        actionDeleteProductSlidersSubject.onNext(product)
    }
    // иконка избранное товара из акции
    fun onSpecProductFavoriteIconClickAction(product: ProductModel) {
        actionOnSpecProductFavoriteClickSubject.onNext(product)
    }

    // положить в корзину товара из акции
    fun onAddSpecProductFromBasket(product: ProductModel) {
        actionAddSpecProductSubject.onNext(product)
    }

    // удалить товар из корзины - акция
    fun onDeleteSpecProductFromBasket(product: ProductModel) {
        actionDeleteSpecProductSubject.onNext(product)
    }

    fun loadRecipesNextPage() {
        recipesSubject.onNext(Unit)
    }

    fun openRecipe(slug: String) {
        recipeSubject.onNext(slug)
    }

    private fun openMetropolisScreen(promoInfo: Pair<String, Boolean>) {
        val url = promoInfo.first
        val isAuthorized = promoInfo.second
        // Authorized users get the in-app screen; others get the web view with the banner url.
        if (isAuthorized) {
            viewState.openMetropolisFragment()
        } else {
            viewState.openMetropolisWebViewFragment(url)
        }
    }

    private fun openQrAndRestaurantsFragment(isAuthorized: Boolean) {
        if (isAuthorized) {
            viewState.openQrAndRestaurantsFragment()
        } else {
            viewState.showNeedLogin(23412)
        }
    }

    // Проверка на авторизацию для Bring A Friend
    private fun authorizationBringAFriendFragment(isAuthorized: Boolean) {
        // Only authorized users go on to the agreement check, through the Bring A Friend subject.
        if (isAuthorized) {
            openBringAFriendSubject.onNext(Unit)
        } else {
            viewState.showNeedLogin(65476)
        }
    }

    private fun openBringAFriendFragment(bringAFriendResponse: BringAFriendResponse) {
        // Until the invite agreement is accepted, the rules screen is shown instead of the main
        // screen.
        if (bringAFriendResponse.inviteFriendAgreementAccepted) {
            viewState.openBringAFriendMainFragment()
        } else {
            viewState.openAlneDorFragment(AlneDorTypess.BRING_A_FRIEND)
        }
    }

    fun onBannerSelect(banner: PromoBanner) {
        onBannerSelect(
            BannerResponse(
                id = banner.id,
                name = banner.name,
                sortOrder = banner.sortOrder,
                resourceUrl =  banner.image.orEmpty(),
                url = banner.url
            )
        )
    }

    fun onBannerSelect(bannerResponse: BannerResponse) {
        bannerResponseSelectSubject.onNext(bannerResponse)
    }

    private fun openPopup(bannerResponse: BannerResponse) {
        // A missing popup url or text is passed as an empty string.
        viewState.openPopup(
            bannerResponse.popupBannerUrl.orEmpty(),
            bannerResponse.name,
            bannerResponse.popupBannerText.orEmpty(),
        )
    }

    private fun openServicesFragment() {
        viewState.openServicesScreen()
    }

    private fun bannerSelect(bannerResponse: BannerResponse) {
        // The click event is sent for every banner before routing. A popup banner always opens the
        // popup, whatever its name.
        sendClickActionOwoxEvent(bannerResponse.name, bannerResponse.id)
        if (bannerResponse.hasPopupBanner) {
            openPopup(bannerResponse)
        } else when (bannerResponse.name) {
            "metropoliya", "metropoliyaGame" ,"\u041c\u0435\u0442\u0440\u043e\u043f\u043e\u043b\u0438\u044f" -> {
                bannerResponse.url?.let(actionOpenMetropolisSubject::onNext)
            }
            "fasol" -> {
                firebaseAnalyticsInteractor.sendEvent("event_open_promo_fasol")
                openServicesFragment()
            }
            "Guarantee 23.06-31.12\\/2023" -> viewState.openPriceGuaranteeFragment()
            "qr" -> {
                actionQrAndRestaurantsSubject.onNext(Unit)
            }
            "inviteFriends" -> actionBringAFriendSubject.onNext(Unit)
            else -> {
                firebaseAnalyticsInteractor.sendEvent("open_banner_android")
                bannerResponse.url?.let {
                    openDeepLink(it)
                }
            }
        }
    }

    private fun openDeepLink(url: String) {
        val data: DeepLinkData = deepLinkRouter.tryHandleDeeplink(
            url,
            object : DeepLinkRouterApi.DeepLinkListener {
                override fun openDeepLink(data: DeepLinkData) {
                    viewState.openDeepLink(data)
                }
            },
        )
        // The listener may already open the link. A direct open happens only when a non-empty
        // result is not flagged for the callback path.
        if (data != DeepLinkData.Empty && !data.shouldBeTriggerCallback) {
            viewState.openDeepLink(data)
        }
    }

    private fun sendClickActionOwoxEvent(actionName: String, actionId: Long) {
       owoxService.sendEvent(
            "click_on_banner",
           owoxBundleFactory.createParamsForBanner(
                screenName = OwoxScreenName.Main,
                name = actionName,
                id = actionId,
            ),
        )
    }

    // проверка товаров из акции на избранность
    fun makeFavoriteSpecProduct(
        favourite: List<FavoriteProductEntity>,
        specProducts: List<ProductModel>,
    ): List<ProductModel> {
        // Returns copies with the favourite flag set from an article match. An empty favourite
        // list marks every product as not favourite.
        return specProducts.map { product ->
            val isFavorite = favourite.find { it.article == product.article } != null
            product.copy(isAddedToFavorites = isFavorite)
        }
    }

    private fun addProductFromSlider(product: ProductModel) {
        // The model is changed in place before either subject sees it. Both the local redraw and
        // the basket update read the new count.
        product.count = product.count + 1
        // The add-to-cart event is sent only on increments, never on decrements.
        appsFlyerService.sendEventAddToCart(product)
        actionShowProductCountLocalSlidersSubject.onNext(product)
        actionChangeProductCountInBasketSlidersSubject.onNext(product)
    }

    private fun deleteProductFromSlider(product: ProductModel) {
        product.count = product.count - 1
        actionShowProductCountLocalSlidersSubject.onNext(product)
        actionChangeProductCountInBasketSlidersSubject.onNext(product)
    }

    private fun addSpecProduct(product: ProductModel) {
        product.count = product.count + 1
        appsFlyerService.sendEventAddToCart(product)
        actionShowProductCountLocalSpecProductsSubject.onNext(product)
        actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
    }

    private fun deleteSpecProduct(product: ProductModel) {
        product.count = product.count - 1
        actionShowProductCountLocalSpecProductsSubject.onNext(product)
        actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
    }

    // обновление количества товара из избранного / из остальных акций
    private fun showProductCountLocalSlidersSuccess(product: ProductModel) {
        viewState.updateProductsOffWeekAdapterItem(product)
        viewState.updateSpecProductsAdapterItem(product)
    }

    private fun changeProductCountSlidersSuccess(product: ProductModel) {
        // The local count is updated first, then both lists are refreshed from the basket.
        actionUpdateProductCountLocalSlidersSubject.onNext(product)
        actionUpdateProductCountSlidersSubject.onNext(Unit)
    }

    private fun changeProductCountSpecProductsSuccess(product: ProductModel) {
        actionUpdateProductCountLocalSpecProductsSubject.onNext(product)
        actionUpdateProductCountSlidersSubject.onNext(Unit)
    }

    fun updateScreenState() {
        // Triggers both refreshes: slider counts from the basket and the products count.
        actionUpdateProductCountSlidersSubject.onNext(Unit)
        updateProductsCount.onNext(Unit)
    }

    // смена количества товара из избранного
    private fun updateProductCountLocalSlidersSuccess(countAndProduct: Pair<Int, ProductModel>) {
        val count = countAndProduct.first
        val product = countAndProduct.second
        // Local count is compared with the basket count. If both are positive and differ, for
        // example local 3 and basket 2, the local value is pushed to the basket. A move between 0
        // and 1 in either direction is also pushed. Any other case, such as equal counts or local
        // 0 against basket 5, is settled by taking the basket count and redrawing only the item.
        if (product.count > 0 && count > 0 && product.count != count) {
            actionChangeProductCountInBasketSlidersSubject.onNext(product)
        } else {
            // если добавили первый любимый товар (остальные любимые товары)
            if (count == 1 && product.count == 0 ||
                count == 0 && product.count == 1) {
                actionChangeProductCountInBasketSlidersSubject.onNext(product)
            } else {
                product.count = count
                viewState.updateProductsOffWeekAdapterItem(product)
            }
        }
    }

    private fun findProductInBasket(product: ProductModel): Single<Pair<Int, ProductModel>> {
        return Singles.zip(
            basketInteractor.findProductCountSingle(product.article!!),
            Single.just(product),
        )
    }

    private fun mapProductToProductAndCount(
        product: ProductModel
    ): Single<Pair<Int, ProductModel>> {
        // The article must be non-null here; a null article throws before the basket lookup
        // starts.
        return Singles.zip(
            basketInteractor.findProductCountSingle(product.article!!),
            Single.just(product),
        )
    }

    // смена количества товаров из других акций
    private fun updateProductCountLocalSpecProductsSuccess(
        countAndProduct: Pair<Int, ProductModel>,
    ) {
        val count = countAndProduct.first
        val product = countAndProduct.second
        // Same rule as for the slider: both positive and different, or a step between 0 and 1,
        // pushes the local count to the basket. Otherwise the basket count overwrites the local
        // one and only the item is redrawn.
        if (product.count > 0 && count > 0 && product.count != count) {
            actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
        } else {
            // если добавили первый любимый товар (остальные любимые товары)
            if (count == 1 && product.count == 0 ||
                count == 0 && product.count == 1) {
                actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
            } else {
                product.count = count
                viewState.updateSpecProductsAdapterItem(product)
            }
        }
    }

    //обновление количества товара из любимых / из других акций
    private fun updateProductCountSliderSuccess(products: List<ProductEntity>) {
        viewState.updateProductsOffWeekCountFromBasket(products)
        viewState.updateSpecProductsCountFromBasket(products)
    }

    //получение рецептов постранично
    private fun initRecipesData(request: RecipesRequest) {
        // Stops once the current page is past the last page. Otherwise the next request page is
        // current plus one, so page 2 of 3 asks for page 3 next.
        val curPage = request.data?.page.orOne()
        val lastPage = request.data?.lastPage.orOne()
        if (curPage > lastPage) {
            return
        }
        recipesPageSubject.onNext(curPage + 1)
        recipesLastPageSubject.onNext(lastPage)
        val recipes = request.data?.data.orEmpty()
        val allRecipes = mutableListOf<RecipesModel>()
        // New recipes are appended to the saved list. The view always gets the whole accumulated
        // list, not just this page.
        allRecipes.addAll(saveRecipesSubject.value.orEmpty())
        allRecipes.addAll(recipes)
        viewState.setRecipesData(allRecipes)
        saveRecipesSubject.onNext(allRecipes)
    }

    private fun handleOpenRecipeError(throwable: Throwable) {
        // The user sees a not-found message, and the error is also logged.
        viewState.showMessage(R.string.recipe_not_found)
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }
}
