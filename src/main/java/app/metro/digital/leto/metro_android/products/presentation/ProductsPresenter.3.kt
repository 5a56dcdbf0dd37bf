package app.metro.digital.leto.metro_android.products.presentation

import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.biResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.flow.catalog.ProductSuggestionsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.flow.home.hub.view.ProductsOffWeekMapper
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.PagedList
import app.metro.digital.leto.metro_android.pagination.QueryResult
import app.metro.digital.leto.metro_android.products.analitic.EventFactory
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsCategoryFunctions
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFilterFunctions
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFunctions
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.products.domain.model.Selectable
import app.metro.digital.leto.metro_android.products.pagination.PaginationParametersFactory
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Presenter for the products screen. Every view action goes into a subject, and onFirstViewAttach
 * wires the subjects into Rx pipelines. Each pipeline does its work off the main thread and
 * delivers results to viewState on schedulers.mainThread.
 */
class ProductsPresenter(
  private val searchProductInteractor: ProductsInteractor,
  private val suggestionsInteractor: ProductSuggestionsInteractor,
  private val authorizationInteractor: AuthorizationInteractor,
  private val userInteractor: UserInteractor,
  private val basketInteractor: BasketInteractor,
  private val galveNorInteractor: GalveNorInteractor,
  private val yandexMetricaInteractor: YandexMetricaInteractor,
  private val favoritesInteractor: FavoritesInteractor,
  private val familyInteractor: FamilyInteractor,
  private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
  private val stocksInteractor: StocksInteractor,
  private val metropolisInteractor: MetropolisInteractor,
  val category: Category?,
  val type: CategoryType?,
  val owoxScreenName: OwoxScreenName,
  val attribute: Attribute?,
) : BaseMvpPresenter<ProductsView>() {

  private companion object {
    /**
     * Shared by the suggested-product count debounce and by the slider and spec product basket
     * count debounces.
     */
    const val SUGGESTION_DEBOUNCE_MILLIS_INTERVAL = 700L
    const val PAGE_SIZE = 20
  }

  private val actionExpandDescriptionSubject: BehaviorSubject<Optional<ProductsContentItem.Description>> =
    BehaviorSubject.create()

  private val owoxScreenNameSubject: BehaviorSubject<OwoxScreenName> = BehaviorSubject.create()

  private val suggestionsQuerySubject: BehaviorSubject<String> = BehaviorSubject.create()
  private val clearSavedSuggestionSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
  private val actionChangeCartGalveNorSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
  private val actionOnSearchSubject: BehaviorSubject<LimitAndOffsetPage<SearchParameters>> =
    BehaviorSubject.create()
  private val actionUpdateConfirmedAgeSubject: PublishSubject<Boolean> = PublishSubject.create()
  private val actionOnProductDetailsSubject: PublishSubject<Triple<Product, Int, Int>> =
    PublishSubject.create()
  private val actionUpdateProductSubject: PublishSubject<ProductModel> = PublishSubject.create()
  private val actionUpdateProductSuggestionSubject: PublishSubject<ProductModel> =
    PublishSubject.create()
  private val actionChangeSuggestedProductCountToBasketSubject: BehaviorSubject<ProductCountUpdate> =
    BehaviorSubject.create()
  private val actionCheckAddToFavoriteSubject: BehaviorSubject<Product> = BehaviorSubject.create()
  private val addToFavoriteSubject: BehaviorSubject<Product> = BehaviorSubject.create()
  private val addSuggestionProductToFavoriteSubject: PublishSubject<Product> =
    PublishSubject.create()
  private val actionCheckSuggestedProductAddToFavoriteSubject: BehaviorSubject<Product> =
    BehaviorSubject.create()
  private val actionAddToFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>> =
    BehaviorSubject.create()
  private val actionUpdateSuggestedProductIsFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>> =
    BehaviorSubject.create()
  private val actionOpenFiltersSubject: PublishSubject<Unit> = PublishSubject.create()
  private val actionShowMoreCategoriesSubject: PublishSubject<Int> = PublishSubject.create()
  private val historyQueryProductsSubject: BehaviorSubject<FetchProductsWithBannersQuery> =
    BehaviorSubject.create()
  private val historyBannersSubject: BehaviorSubject<List<PromoBanner>> = BehaviorSubject.create()
  private val historyFiltersSubject: BehaviorSubject<List<ProductsFilter>> = BehaviorSubject.create()
  private val suggestionsSubject: BehaviorSubject<List<SearchSuggestionItem>> =
    BehaviorSubject.create()
  private val actionSearchPromptClickSubject: PublishSubject<String> = PublishSubject.create()
  private val actionSearchSubmitClickSubject: PublishSubject<String> = PublishSubject.create()
  private val actionAttributeForFilterProductsSubject: BehaviorSubject<Attribute> =
    BehaviorSubject.create()
  private val actionSelectAttributeSubject: BehaviorSubject<Attribute> = BehaviorSubject.create()
  private val actionSearchClickSubject: PublishSubject<String> = PublishSubject.create()
  private val actionGetSpecProductsSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
  private val actionGetProductsOfWeekSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
  private val actionOnProductOffWeekFavoriteClickSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionAddProductSlidersSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionDeleteProductSlidersSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionOnSpecProductFavoriteClickSubject: PublishSubject<ProductModel> =
    PublishSubject.create()
  private val actionAddSpecProductSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionDeleteSpecProductSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionShowProductCountLocalSlidersSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionChangeProductCountInBasketSlidersSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionShowProductCountLocalSpecProductsSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionChangeProductCountInBasketSpecProductsSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionUpdateProductCountLocalSlidersSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionUpdateProductCountLocalSpecProductsSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
  private val actionUpdateProductCountSlidersSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
  private val recipesSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
  private val recipeSubject = PublishSubject.create<String>()

  private val categoryTypeFlowable =
    actionFetchProductsWithCategoryTypeSubject.toFlowable(BackpressureStrategy.LATEST)
  private val searchQueryFlowable = actionQuerySubject.toFlowable(BackpressureStrategy.LATEST)
  private val selectCategoryFlowable =
    actionSelectCategorySubject.toFlowable(BackpressureStrategy.LATEST)
  private val selectFiltersFlowable =
    actionSelectFiltersSubject.toFlowable(BackpressureStrategy.LATEST)

  /**
   * Wraps the latest history query as a single-element result. The total defaults to 0 when
   * absent, via orZero. This emits again on every history update, not once per page.
   */
  private fun pageMapper(
    page: LimitAndOffsetPage<SearchParameters>
  ): Flowable<PagedList<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>> =
    historyQueryProductsSubject.toFlowable(BackpressureStrategy.LATEST).map { queryProducts ->
      page.pagedList(QueryResult(listOf(queryProducts), queryProducts.total.orZero()), PAGE_SIZE)
    }

  private val actionOpenMetropolisSubject: PublishSubject<String> = PublishSubject.create()
  private val actionQrAndRestaurantsSubject: PublishSubject<Unit> = PublishSubject.create()
  private val actionBringAFriendSubject: PublishSubject<Unit> = PublishSubject.create()

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    val ownOxScreenNameFlowable =
      owoxScreenNameSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

    val isAuthorizedFlowable: Flowable<Boolean> = authorizationInteractor.isAuthorized().toFlowable()

    val shopIdFlowable = userInteractor.familyShopIdSingle.toFlowable().toBehaviorFlowable()

    val metropolisFlowable = metropolisInteractor.getMetropolisState()
      .map { it.balanceNew.isDigitalCust }
      .toBehaviorFlowable()

    // distinctUntilChanged keeps a repeated category type from resetting the screen. SEARCH is
    // excluded because its query comes from user input rather than from this reset.
    categoryTypeFlowable
      .distinctUntilChanged()
      .filter { it != CategoryType.SEARCH }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        {
          viewState.setScreenLoading()
          // The empty query flows through searchQueryFlowable into the query-based search
          // parameters and into sendSearchEventsToAnalytics.
          actionQuerySubject.onNext("")
        },
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // This has no distinctUntilChanged, so every FAMILY_OFFER or PRIVILEGE_PROMO emission
    // re-applies the grid. The flag is true only for PRIVILEGE_PROMO.
    categoryTypeFlowable
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .filter {
        it == CategoryType.FAMILY_OFFER || it == CategoryType.PRIVILEGE_PROMO
      }.subscribe(
        {
          viewState.modifiedCatalogGrid(it == CategoryType.PRIVILEGE_PROMO)
        },
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    suggestionsQuerySubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        suggestionsInteractor::onSearch,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // An error from clearSavedSuggestions reaches the error callback and ends this subscription.
    clearSavedSuggestionSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMapSingle { suggestionsInteractor.clearSavedSuggestions() }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { viewState.clearSavedSuggestions() },
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    handleSuggestions()

    val isNewProductCards = firebaseAnalyticsInteractor.getParamsRemoteConfig(AbTestParams.NEW_PRODUCT_CARDS)

    // combineLatest waits until both the paginator and the remote config value have emitted. A
    // later config change re-renders the current pagination state.
    paginator.subscribe()
      .combineLatest(isNewProductCards)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { (paginationState, params) -> showPaginationState(paginationState, params) },
        RxThrowable.javaPrintStackTrace(logger),
      )
      .autoDisposable()

    val historyProductsStream = historyProductsSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

    val historyBannersStream = historyBannersSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

    val actionOnSearchStream = actionOnSearchSubject.toFlowable(BackpressureStrategy.LATEST)

    val searchQueryParameters =
      searchQueryFlowable.map(PaginationParametersFactory::createToQuery)

    // A category selection is dropped unless both the search query and the category type have
    // already emitted.
    val categorySearchParameters =
      selectCategoryFlowable.withLatestFrom(
          Flowables.combineLatest(searchQueryFlowable, categoryTypeFlowable)
        )
        .map(PaginationParametersFactory::createToCategory)

    // A filter selection needs a query, a category type and a selected category to have emitted.
    // Otherwise it is dropped.
    val filtersSearchParameters =
      selectFiltersFlowable.withLatestFrom(
          Flowables.combineLatest(
            searchQueryFlowable,
            categoryTypeFlowable,
            selectCategoryFlowable,
          )
        )
        .map(PaginationParametersFactory::createToFilter)

    val searchParametersStream =
      Flowable.merge(searchQueryParameters, categorySearchParameters, filtersSearchParameters)
        .map(PaginationParametersFactory::createLimitAndOffsetPage)

    // actionOnSearchStream pages bypass the parameter factories. Pages from either source are
    // dropped when their categoryId is NO_CATEGORY_ID.
    val limitAndOffsetPageStream =
      Flowable.merge(actionOnSearchStream, searchParametersStream)
        .filter { it.query.categoryId != Category.NO_CATEGORY_ID }

    // No fetch starts until both history streams have emitted. distinctUntilChanged compares the
    // page together with both history values, so an identical triple is not fetched twice.
    // hideError runs on the main thread before the fetch moves to io.
    val fetchStream =
      limitAndOffsetPageStream
        .withLatestFrom(historyProductsStream, historyBannersStream)
        .distinctUntilChanged()
        .observeOn(schedulers.mainThread)
        .doOnNext { viewState.hideError() }
        .observeOn(schedulers.io)
        .flatMap(::fetchProductsWithBanners)
        .toBehaviorFlowable()

    val productsStream = fetchStream.unwrapResource()

    val contentItemsStream = productsStream.map { it.products to it.isFirstPage }

    val bannersStream = productsStream.map { it.banners to it.description }

    val actionChangeSuggestedProductCountStream =
      actionChangeSuggestedProductCountToBasketSubject.toFlowable(BackpressureStrategy.LATEST)

    val suggestionsStream = suggestionsSubject.toFlowable(BackpressureStrategy.LATEST)

    // Applies each suggested count change to the latest suggestions list. Changes made before any
    // suggestions have emitted are dropped.
    val suggestedProductCountStream =
      actionChangeSuggestedProductCountStream
        .map(ProductCountUpdate::product)
        .withLatestFrom(suggestionsStream, ProductsFunctions::updateSuggestedItemCount)

    // Repeated changes of the same product are debounced, a change of another product passes at once
    val suggestedProducts =
      actionChangeSuggestedProductCountStream
        .scan { previous, current ->
          current.copy(areItemsTheSame = previous.product.id == current.product.id)
        }
        .debounce { update ->
          if (update.areItemsTheSame) {
            // Only the last of several quick changes to the same product survives the 700 ms
            // window.
            Flowable.timer(SUGGESTION_DEBOUNCE_MILLIS_INTERVAL, TimeUnit.MILLISECONDS)
          } else {
            Flowable.just(0L)
          }
        }

    // Without authorization the favorite toggle is replaced by opening the authorization screen.
    fun checkAddToFavorite(data: Pair<Product, Boolean>) {
      val (product, isAuthorized) = data
      if (isAuthorized) {
        addToFavoriteSubject.onNext(product)
      } else {
        viewState.openAuthorization()
      }
    }

    val actionAddToFavoriteStream =
      actionCheckAddToFavoriteSubject.toFlowable(BackpressureStrategy.LATEST)

    // Clicks that arrive before the authorization Single has emitted are dropped by
    // withLatestFrom.
    actionAddToFavoriteStream
      .withLatestFrom(isAuthorizedFlowable)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { checkAddToFavorite(it) },
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    addToFavoriteSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMapSingle { favoritesInteractor.onFavoriteIconClick(it) }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::updateListProductsForScreen,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Products with an empty id are never sent to the favorites interactor.
    val addSuggestionProductToFavorite =
      addSuggestionProductToFavoriteSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .filter { it.id.isNotEmpty() }
        .flatMapSingle { favoritesInteractor.onFavoriteIconClick(it) }

    addSuggestionProductToFavorite
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { viewState.updateSuggestedProductFavorite(it) },
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionCheckSuggestedProductAddToFavoriteSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .withLatestFrom(isAuthorizedFlowable)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { (product, isAuthorized) ->
          if (isAuthorized) {
            addSuggestionProductToFavoriteSubject.onNext(product)
          } else {
            viewState.openAuthorization()
          }
        },
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val actionUpdateSuggestedProductIsFavoriteStream =
      actionUpdateSuggestedProductIsFavoriteSubject.toFlowable(BackpressureStrategy.LATEST)

    val suggestedProductIsFavoriteStream =
      actionUpdateSuggestedProductIsFavoriteStream
        .withLatestFrom(
          suggestionsStream,
          ProductsFunctions::updateSuggestedProductFavoriteStateIfSuggested,
        )

    // updateIsConfirmAge is a Completable, so the success callback is empty. Only errors are
    // logged.
    actionUpdateConfirmedAgeSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMapCompletable { userInteractor.updateIsConfirmAge(it) }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        {},
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // The isFirstPage flag is paired with the mapped models, so the flag stays with its own page.
    val productModelsStream =
      contentItemsStream
        .flatMapSingle { (products, isFirstPage) ->
          searchProductInteractor.mapProductsToProductModels(products)
            .map { productModels -> productModels to isFirstPage }
        }

    // Content is rebuilt whenever either the product models or the banners emit. Both originate
    // from the same fetch result.
    val productsContentStream =
      productModelsStream
        .combineLatest(bannersStream)
        .map { (productsAndPage, bannersAndDescription) ->
          ProductsFunctions.createProductsContent(
            productsAndPage.first,
            productsAndPage.second,
            bannersAndDescription.first,
            bannersAndDescription.second,
          )
        }

    // An error here goes to onLoadProductsError and ends this subscription, so later fetches are
    // not shown through it.
    productsContentStream
      .combineLatest(isNewProductCards)
      .distinctUntilChanged(::getShouldUpdateStateOnErrorOrCompare)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::showProducts,
        ::onLoadProductsError,
      )
      .autoDisposable()

    Flowable.merge(suggestedProductCountStream, suggestedProductIsFavoriteStream)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::showSuggestions,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val openProductDetail = actionOnProductDetailsSubject.toFlowable(BackpressureStrategy.LATEST)

    val navigateToMoreCategoryFlow =
      actionShowMoreCategoriesSubject.toFlowable(BackpressureStrategy.LATEST).filter {
        // Taps resolved to RecyclerView.NO_POSITION are ignored.
        it != RecyclerView.NO_POSITION
      }

    // The fetched categories are merged into the current suggestions list. Nothing is shown until
    // suggestions have emitted once.
    val moreCategoriesStream =
      navigateToMoreCategoryFlow
        .flatMap(suggestionsInteractor::fetchCategorySuggestions)
        .withLatestFrom(suggestionsStream) { t, u -> insertCategories(t to u) }

    moreCategoriesStream
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::showSuggestions,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // A detail click is dropped unless a screen name and a selected category have both emitted.
    openProductDetail
      .withLatestFrom(ownOxScreenNameFlowable, selectCategoryFlowable)
      .map { (data, screenName, category) -> data to (screenName to category) }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::openProductDetails,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val actionUpdateProductFromOtherScreensStream =
      actionUpdateProductSuggestionSubject.toFlowable(BackpressureStrategy.LATEST)

    // An update from another screen applies only when its id matches the product most recently
    // opened in details.
    actionUpdateProductFromOtherScreensStream
      .withLatestFrom(openProductDetail)
      .filter { (data, actionUpdateProduct) -> actionUpdateProduct.first.id == data.id }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::updateProductSuggestionIfChanged,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val queryWithParameterStream =
      limitAndOffsetPageStream
        .map(LimitAndOffsetPage<SearchParameters>::query)
        .toBehaviorFlowable()

    // Tags are fetched from the text query only when it is non-empty and differs from the previous
    // query. Paging with the same query does not refetch.
    val tagsFromSearchStream =
      queryWithParameterStream
        .filter { it.query.isNotEmpty() }
        .map(SearchParameters::query)
        .distinctUntilChanged()
        .flatMap(searchProductInteractor::fetchProductsTags)
        .asResource()

    // Category tags are computed locally from the selected category, with no network call.
    val tagsCategoryStream =
      queryWithParameterStream
        .filter { it.categoryId.isNotEmpty() }
        .map(SearchParameters::categoryId)
        .distinctUntilChanged()
        .withLatestFrom(selectCategoryFlowable) { _, category -> category }
        .map { category ->
          ProductsCategoryFunctions.getTagsFromCategory(
            category
          )
        }
        .asResource()

    // A landing always yields an empty tag list. Several of these three streams can fire for the
    // same parameters when more than one field is set.
    val tagsLandingStream =
      queryWithParameterStream
        .filter { it.landingId.isNotEmpty() }
        .map(SearchParameters::landingId)
        .distinctUntilChanged()
        .flatMap { Flowable.just(emptyList<Selectable<Category>>()) }
        .asResource()

    val tagsFetch =
      Flowable.merge(tagsFromSearchStream, tagsCategoryStream, tagsLandingStream).toBehaviorFlowable()

    Flowables.combineLatest(
        tagsFetch.unwrapResource(),
        selectCategoryFlowable,
        ProductsCategoryFunctions::selectCategoryTag,
      )
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::setTags,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Filters are refetched only when the query, category id or landing id changes. Offset changes
    // do not trigger a refetch.
    val query =
      queryWithParameterStream
        .map { Triple(it.query, it.categoryId, it.landingId) }
        .distinctUntilChanged()
        .flatMap(::fetchProductsFilter)
        .toBehaviorFlowable()

    val filtersStream = query.unwrapResource()

    val historyFiltersStream =
      historyFiltersSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

    historyFiltersStream
      .map(ProductsFilterFunctions::isAnyFilterApplied)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::updateDotsFilter,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Rebuilt whenever either the fetched filters or the applied filters change.
    val sortingFiltersStream =
      Flowables.combineLatest(
        filtersStream,
        historyFiltersStream,
        ProductsFilterFunctions::getSortingFilters,
      )

    val filterInfoStream =
      Flowables.combineLatest(
        sortingFiltersStream,
        searchQueryFlowable,
        selectCategoryFlowable,
        categoryTypeFlowable,
        ProductsFilterFunctions::filterByTitle,
      )

    // Opening filters does nothing until filterInfoStream has emitted, which needs all four of its
    // sources.
    actionOpenFiltersSubject.toFlowable(BackpressureStrategy.LATEST)
      .withLatestFrom(filterInfoStream) { _, filterInfo -> filterInfo }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::openFilters,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionAttributeForFilterProductsSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::updateProductsFilter,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val actionSelectFilterByAttributeOptionStream =
      actionSelectAttributeSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

    // zipWith pairs the n-th attribute selection with the n-th filterInfo emission, not with the
    // latest one.
    actionSelectFilterByAttributeOptionStream
      .zipWith(filterInfoStream)
      .map(ProductsFilterFunctions::updateFilterInfo)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::selectFilters,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val allFavoriteProduct =
      favoritesInteractor.allFavoritesProducts.asResource().toBehaviorFlowable()

    // switchMap cancels the spec products fetch for the previous shop when a new shop id arrives.
    val fetchSpecProductsStream =
      shopIdFlowable.switchMap { shopId ->
        searchProductInteractor.fetchSpecProducts(shopId)
          .asResource()
      }.toBehaviorFlowable()

    // zip pairs favorites with spec products by emission index.
    val specProductsStream =
      Flowable.zip(
        allFavoriteProduct,
        fetchSpecProductsStream,
        biResource(::mapFavoriteSpecProduct),
      ).toBehaviorFlowable()

    // Each request re-subscribes to specProductsStream. switchMap drops the previous subscription.
    actionGetSpecProductsSubject.toFlowable(BackpressureStrategy.LATEST)
      .switchMap { specProductsStream }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::showSpecProductsItems,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val fetchProductsSlidersStream =
      shopIdFlowable.switchMap(familyInteractor::fetchSlidersProducts).toBehaviorFlowable()

    val productsOfWeekStream =
      actionGetProductsOfWeekSubject.toFlowable(BackpressureStrategy.LATEST)
        .switchMap { fetchProductsSlidersStream }
        .unwrapResource()

    productsOfWeekStream
      .map(ProductsOffWeekMapper::mapProductsOfWeekSectionModel)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::setProductsOffWeekPromoModel,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    productsOfWeekStream
      .map(ProductsOffWeekMapper::mapProductOfWeekSliderToProducts)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::showProductsOffWeekItems,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // switchMapSingle discards the pending result of a previous favorite click when a new click
    // arrives.
    actionOnProductOffWeekFavoriteClickSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .switchMapSingle(favoritesInteractor::onFavoriteIconClick)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::updateProductsOffWeekAdapterItem,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionAddProductSlidersSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::addProductFromSlider,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionDeleteProductSlidersSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::deleteProductFromSlider,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionOnSpecProductFavoriteClickSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .switchMapSingle(favoritesInteractor::onFavoriteIconClick)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::updateSpecProductsAdapterItem,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionAddSpecProductSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::addSpecProduct,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionDeleteSpecProductSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::deleteSpecProduct,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionShowProductCountLocalSlidersSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::showProductCountLocalSlidersSuccess,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Only the last count change within 700 ms is sent. A count of 0 or less never reaches
    // changeProductCountByProduct.
    val changeProductCountSlidersStream =
      actionChangeProductCountInBasketSlidersSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .debounce(SUGGESTION_DEBOUNCE_MILLIS_INTERVAL, TimeUnit.MILLISECONDS)
        .filter { it.count > 0 }
        .flatMap(basketInteractor::changeProductCountByProduct)
        .asResource()
        .toBehaviorFlowable()

    // Held by globalCompositeDisposable rather than autoDisposable.
    changeProductCountSlidersStream
      .unwrapResource()
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::changeProductCountSlidersSuccess,
        RxThrowable.printStackTrace(logger),
      )
      .addTo(globalCompositeDisposable)

    actionShowProductCountLocalSpecProductsSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::updateSpecProductsAdapterItem,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Same rule as the slider stream: 700 ms debounce, and only positive counts are sent.
    val changeProductCountSpecProductsStream =
      actionChangeProductCountInBasketSpecProductsSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .debounce(SUGGESTION_DEBOUNCE_MILLIS_INTERVAL, TimeUnit.MILLISECONDS)
        .filter { it.count > 0 }
        .flatMap(basketInteractor::changeProductCountByProduct)
        .asResource()
        .toBehaviorFlowable()

    changeProductCountSpecProductsStream
      .unwrapResource()
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::changeProductCountSpecProductsSuccess,
        RxThrowable.printStackTrace(logger),
      )
      .addTo(globalCompositeDisposable)

    // Products with an empty id are skipped before the basket lookup.
    actionUpdateProductCountLocalSlidersSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .filter { it.id.isNotEmpty() }
      .flatMapSingle(::findProductInBasket)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::updateProductCountLocalSlidersSuccess,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionUpdateProductCountLocalSpecProductsSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .filter { it.id.isNotEmpty() }
      .flatMapSingle(::mapProductToProductAndCount)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::updateProductCountLocalSpecProductsSuccess,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionUpdateProductCountSlidersSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMap { basketInteractor.fetchLocalProducts().toFlowable() }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::updateProductCountSliderSuccess,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Every shop id emission starts a new recipes fetch.
    val recipesStream = shopIdFlowable.flatMap { shopId ->
      searchProductInteractor.fetchRecipes(shopId)
    }

    // A new request switches to a fresh recipesStream subscription and drops the previous one.
    recipesSubject.toFlowable(BackpressureStrategy.LATEST)
      .observeOn(schedulers.io)
      .switchMap { recipesStream }
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::initRecipesData,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // combineLatest with the shop id means a later shop id emission fetches the last recipe again.
    // An error goes to handleOpenRecipeError and ends this subscription.
    recipeSubject.toFlowable(BackpressureStrategy.LATEST)
      .combineLatest(shopIdFlowable)
      .flatMapSingle { (recipeId, shopId) ->
        searchProductInteractor.fetchRecipe(recipeId, shopId)
      }
      .map(RecipeModel::data)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::openRecipe,
        ::handleOpenRecipeError,
      )
      .autoDisposable()

    // Fetch errors are tagged as PRODUCTS errors for showError.
    val searchErrorStream =
      fetchStream
        .unwrapResourceError()
        .map { it to ProductThrowableType.PRODUCTS }

    val tagsErrorStream =
      tagsFetch
        .unwrapResourceError()
        .map { throwable ->
          ErrorFactory.createErrorMessage(
            throwable
          )
        }

    val filtersErrorStream =
      query
        .unwrapResourceError()
        .map { throwable ->
          ErrorFactory.createErrorMessage(
            throwable
          )
        }

    searchErrorStream
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::showError,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val changeProductCountSlidersErrorStream =
      changeProductCountSlidersStream
        .unwrapResourceError()
        .map(ErrorFactory::createErrorMessage)

    val changeProductCountSpecProductsErrorStream =
      changeProductCountSpecProductsStream
        .unwrapResourceError()
        .map(ErrorFactory::createErrorMessage)

    // Errors from tags, filters and both basket count streams share one message channel.
    Flowable.merge(
        listOf(
          tagsErrorStream,
          filtersErrorStream,
          changeProductCountSlidersErrorStream,
          changeProductCountSpecProductsErrorStream,
        )
      )
      .unwrapOptional()
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::showMessage,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // The open screen event is skipped for SEARCH. It fires again whenever the screen name or the
    // category type emits.
    Flowables.combineLatest(ownOxScreenNameFlowable, categoryTypeFlowable)
      .filter { (_, categoryType) -> categoryType != CategoryType.SEARCH }
      .map(Pair<OwoxScreenName, CategoryType>::first)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::sendEventOpenScreen,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // This fires on every query emission once a screen name exists, including the empty query
    // pushed on category reset.
    Flowables.combineLatest(ownOxScreenNameFlowable, searchQueryFlowable)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::sendSearchEventsToAnalytics,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // combineLatest re-sends the last prompt click whenever the screen name emits again.
    Flowables.combineLatest(
        ownOxScreenNameFlowable,
        actionSearchPromptClickSubject.toFlowable(BackpressureStrategy.LATEST),
      )
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::sendSearchClickEventsToAnalytics,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Same rule for submit clicks: a new screen name re-sends the last one.
    Flowables.combineLatest(
        ownOxScreenNameFlowable,
        actionSearchSubmitClickSubject.toFlowable(BackpressureStrategy.LATEST),
      )
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::sendSearchClickEventsToAnalytics,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionSearchClickSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .observeOn(schedulers.computation)
      .subscribe(
        yandexMetricaInteractor::sendEvent,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Only positive category ids are reported, and the same id is not sent twice in a row.
    selectCategoryFlowable
      .map(Category::id)
      .filter { it > 0 }
      .distinctUntilChanged()
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::sendGalveNorEvent,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    historyFiltersStream
      .withLatestFrom(ownOxScreenNameFlowable)
      .map(EventFactory::createEventSelectedFilters)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::sendUseFilterOwoxEvent,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val isAllowBringAFriend = stocksInteractor.bringAFriendSubStatus

    bannerResponseSelectSubject.toFlowable(BackpressureStrategy.LATEST)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::bannerSelect,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Authorized clicks open the metropolis screen with the digital customer flag. The next
    // subscription handles unauthorized clicks. In both, clicks that arrive before the
    // authorization flag has emitted are dropped.
    actionOpenMetropolisSubject.toFlowable(BackpressureStrategy.LATEST)
      .withLatestFrom(isAuthorizedFlowable)
      .filter { (_, isAuthorized) -> isAuthorized }
      .map { (url, _) -> url }
      .withLatestFrom(metropolisFlowable)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::openMetropolisScreen,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionOpenMetropolisSubject.toFlowable(BackpressureStrategy.LATEST)
      .withLatestFrom(isAuthorizedFlowable)
      .filter { (_, isAuthorized) -> !isAuthorized }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        { viewState.openAuthorization() },
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Each click re-subscribes to isAuthorizedFlowable and passes on the authorization flag, not
    // the click.
    actionQrAndRestaurantsSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMap { isAuthorizedFlowable }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::openQrAndRestaurantsFragment,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionBringAFriendSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMap { isAuthorizedFlowable }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::authorizationBringAFriendFragment,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    openBringAFriendSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMap { isAllowBringAFriend }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::openBringAFriendFragment,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionChangeCartGalveNorSubject.toFlowable(BackpressureStrategy.LATEST)
      .flatMapSingle {
        basketInteractor.getProducts()
      }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        galveNorInteractor::sendSetCartEvent,
        RxThrowable.printStackTrace(logger),
      )
      .addTo(globalCompositeDisposable)

    // Every text is forwarded to onSearch, even while text changes are ignored. Only non-ignored
    // texts reach performSearchSuggestions. Texts arriving before the ignore flag has emitted are
    // dropped.
    fetchSuggestionsSubject.toFlowable(BackpressureStrategy.LATEST)
      .withLatestFrom(shouldIgnoreTextChangesSubject.toFlowable(BackpressureStrategy.LATEST))
      .doOnNext {
        suggestionsInteractor.onSearch(it.first)
      }.filter { (_, ignoreData) -> !ignoreData }
      .map(Pair<String, Boolean>::first)
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::performSearchSuggestions,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    actionExpandDescriptionSubject.toFlowable(BackpressureStrategy.LATEST)
      .unwrapOptional()
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::updateCategoryDescription,
        RxThrowable.printStackTrace(logger),
      ).autoDisposable()

    val countToBasket = actionChangeCountToBasketSubject.toFlowable(BackpressureStrategy.LATEST)

    val addToFavoriteState =
      actionAddToFavoriteSubject.toFlowable(BackpressureStrategy.LATEST)
        .withLatestFrom(historyProductsStream, ProductsFunctions::updateFavorite)

    val localCountState =
      countToBasket
        .map(ProductCountUpdate::product)
        .withLatestFrom(historyProductsStream, ProductsFunctions::updateCount)

    // startWith applies basket counts once on attach, without waiting for an update signal.
    val updateProductsCountStream =
      updateProductsCount.toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)

    // Empty results are dropped, so an empty list never overwrites the history.
    val basketCountState =
      updateProductsCountStream
        .flatMapMaybe { basketInteractor.fetchLocalProducts() }
        .withLatestFrom(historyProductsStream, ProductsFunctions::updateCountFromBasket)
        .filter(List<Product>::isNotEmpty)

    // Each new list is written back to historyProductsSubject before the view update. History is
    // read only through withLatestFrom, so writing it back does not retrigger these streams.
    Flowable.merge(addToFavoriteState, localCountState, basketCountState)
      .distinctUntilChanged()
      .doOnNext(historyProductsSubject::onNext)
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        viewState::updateProductsContent,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    val updateProductStream = actionUpdateProductSubject.toFlowable(BackpressureStrategy.LATEST)

    updateProductStream
      .withLatestFrom(openProductDetail)
      .filter { (updateProduct, actionUpdateProduct) ->
        actionUpdateProduct.first.id == updateProduct.id
      }
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::updateProductIfChanged,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Receives the raw list count changes and the suggestion changes that already passed the
    // debounce.
    handleUpdatingProductCountInNetwork(countToBasket, suggestedProducts)

    // The suggestions subject is updated on the main thread after observeOn. Empty results are
    // dropped.
    updateProductsCountStream
      .flatMapMaybe { basketInteractor.fetchLocalProducts() }
      .withLatestFrom(suggestionsStream, ProductsFunctions::updateSuggestedItemCountFromProduct)
      .filter(List<SearchSuggestionItem>::isNotEmpty)
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .doOnNext(suggestionsSubject::onNext)
      .subscribe(
        viewState::updateSuggestions,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()

    // Count analytics cover both list and suggestion changes. Suggestion changes arrive already
    // debounced.
    Flowable.merge(countToBasket, suggestedProducts)
      .withLatestFrom(ownOxScreenNameFlowable, historyProductsStream)
      .map(EventFactory::createEventProductCount)
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ::sendChangeCountProductOwoxEvent,
        RxThrowable.printStackTrace(logger),
      )
      .autoDisposable()
  }
}
