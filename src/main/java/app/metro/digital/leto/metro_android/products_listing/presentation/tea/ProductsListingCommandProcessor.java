/*
 * Maps each listing command to an Observable of events, reading every dependency from the feature
 * it wraps. Loading commands (products, categories, filters, banners, recommendations, flags) call
 * a repository or source and turn the answer into an event through a mapper object. Commands that
 * only cause a side effect return a stream that completes with no event. UpdateFilters writes the
 * listing interactor's filter map keyed by filter key, and SubscribeToProductsFilters reads a
 * keyed map from the same interactor's stream. Address subscriptions are kept in the feature's
 * shared disposables so that a later command can cancel them.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea;

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor;
import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.rx.Resource;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery;
import app.metro.digital.leto.metro_android.products.domain.model.Product;
import app.metro.digital.leto.metro_android.products_api.type.Sort;
import app.metro.digital.leto.metro_android.type.InCategorySort;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.AdsBanners;
import unnamed.AddressState;
import unnamed.AppRoute;
import unnamed.BasketResponse;
import unnamed.InfoBanner2;
import unnamed.CategoryInfo;
import unnamed.CategoryProducts;
import unnamed.ClearFilterAction;
import unnamed.Clock;
import unnamed.ContextEvent;
import unnamed.FilterQuery;
import unnamed.GravityRecommendation;
import unnamed.HRUFilterResult;
import unnamed.ListingPage;
import unnamed.ObservableSchedulers;
import unnamed.OnLocalProductsListingDeeplinkResolved;
import unnamed.Resource2;
import unnamed.RetailRocketBannersReached;
import unnamed.BrandResult;
import unnamed.SearchResult;
import unnamed.SingleOperatorsSource;
import unnamed.TeaStub;

/**
 * The feature calls this once per dispatched command and flat-maps the result, so every branch
 * must return an Observable; a command type with no branch throws.
 */
public final class ProductsListingCommandProcessor implements Function1 {
   public final ProductsListingFeature feature;

   public ProductsListingCommandProcessor(ProductsListingFeature feature) {
      this.feature = feature;
   }

   @Override
   public final Object invoke(Object o) {
      ProductsListingFeature feature = this.feature;
      SingleOperatorsSource specialPriceBannerSource = feature.specialPriceBannerSource;
      Clock retailRocketRepository = feature.retailRocketRepository;
      DeeplinkIntentHandler deeplinkRouter = feature.deeplinkRouter;
      CompositeDisposable disposables = feature.disposables;
      ProductsRepository productsRepository = feature.productsRepository;
      TeaStub listingInteractor = feature.listingInteractor;
      // Anything that is not a ProductListingCommand fails here with a ClassCastException before
      // any branch runs.
      ProductListingCommand command = (ProductListingCommand) o;
      if (command instanceof ProductListingCommand.GetHRUFilter) {
         // The filter that a human-readable (HRU) deep link names, found among its category's
         // filters; a failed load gives a result without a filter.
         ProductListingCommand.GetHRUFilter hruCommand = (ProductListingCommand.GetHRUFilter) command;
         Observable<HRUFilterResult> result = feature.hruInteractor.loadCategoryFilters(hruCommand.getData(), hruCommand.getShopId()).toObservable();
         return ObservableSchedulers.observableSubscribeOnIo(result).map(HruFilterResultReachedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.SubscribeToProductsFilters) {
         ProductListingCommand.SubscribeToProductsFilters subscribeCommand = (ProductListingCommand.SubscribeToProductsFilters) command;
         String filterKey = subscribeCommand.getFiltersKey();
         SelectedFilter predefinedFilter = subscribeCommand.getPredefinedFilter();
         // This stream stays open as long as the interactor emits. Every later filter change under
         // filterKey becomes another event, not just the first.
         // The first filter stored for the key is kept: the predefined filter fills only an empty
         // slot, and an existing entry is returned instead of it.
         Observable<SelectedFilter> observable = listingInteractor.stream.map(cache -> {
            // putIfAbsent and get run on each emitted map, so a key that is cleared and then
            // emitted again is refilled with the same predefined filter.
            cache.putIfAbsent(filterKey, predefinedFilter);
            return cache.get(filterKey);
         });
         return ObservableSchedulers.observableSubscribeOnIo(observable).map(FiltersUpdateReceivedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.GetCategoryBySlug) {
         ProductListingCommand.GetCategoryBySlug getCategoryBySlug = (ProductListingCommand.GetCategoryBySlug) command;
         CatalogRepository categoryInteractor = feature.categoryInteractor;
         // The lookup request is shop id, slug and the in-stock flag, in that order; its answer
         // holds the category's quick filters (dynamic categories) and promo banners.
         Observable<CategoryInfo> category = categoryInteractor.fetchCategory(getCategoryBySlug.getShopId(), getCategoryBySlug.getSlug(),
               getCategoryBySlug.getInStock()).toObservable();
         return ObservableSchedulers.observableWithErrorFallbackIo(category).map(CategoryReachedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.SearchProductsWithSubCategories) {
         ProductListingCommand.SearchProductsWithSubCategories searchCommand = (ProductListingCommand.SearchProductsWithSubCategories) command;
         FilterQuery query = searchCommand.getQuery();
         // The first page of a search. The search query of the build has no sub-category, brand,
         // popularity or previously purchased arguments: the products found come without their
         // categories, and the brand of a brand listing names the result.
         Observable<SearchResult> result = searchProducts(productsRepository, query, searchCommand.getSearchQuery())
               .map(page -> new SearchResult(productsOf(page), page.getTotal(), Collections.emptyList(), query.getBrand(), page.getHasSpecialPrices()));
         return ObservableSchedulers.observableWithErrorFallbackIo(result).map(SearchProductsWithSubCategoriesReachedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.GetCategoryProducts) {
         ProductListingCommand.GetCategoryProducts getCategoryProducts = (ProductListingCommand.GetCategoryProducts) command;
         String slug = getCategoryProducts.getSlug();
         FilterQuery query = getCategoryProducts.getQuery();
         Sort sort = query.getSort();
         InCategorySort inCategorySort;
         // The category endpoint has its own sort type. relevance maps to the default, and sorts
         // with no in-category counterpart, from categoryPriority through UNKNOWN__, map to
         // UNKNOWN__.
         switch (sort) {
            case relevance:
               inCategorySort = InCategorySort.DEFAULT;
               break;
            case name_:
               inCategorySort = InCategorySort.NAME;
               break;
            case priceAsc:
               inCategorySort = InCategorySort.PRICEASC;
               break;
            case priceDesc:
               inCategorySort = InCategorySort.PRICEDESC;
               break;
            case popularity:
               inCategorySort = InCategorySort.POPULARITY;
               break;
            case discountAsc:
               inCategorySort = InCategorySort.DISCOUNTASC;
               break;
            case discountDesc:
               inCategorySort = InCategorySort.DISCOUNTDESC;
               break;
            default:
               inCategorySort = InCategorySort.UNKNOWN__;
               break;
         }
         // Paging comes from the query's from and size. A missing total becomes 0, and the result
         // is tagged with the literal source "category" together with the slug, so the event tells
         // which category the page belongs to.
         Observable<CategoryProducts> products = productsRepository.fetchProductsByCategory(query.getShopId(), slug, query.getFrom(), query.getSize(),
               query.getFieldFilters(), query.getAttributeFilters(), query.getEshopAvailability(), inCategorySort, query.isPromo(), query.getPriceLevels())
               .toObservable()
               .map(page -> new CategoryProducts(productsOf(page), "category", slug, page.getTotal() == null ? 0 : page.getTotal(), page.getHasSpecialPrices()));
         return ObservableSchedulers.observableWithErrorFallbackIo(products).map(CategoryProductsReachedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.SearchProducts) {
         // A missing total becomes 0 and a missing product list becomes empty, so a next-page
         // event always carries both values.
         ProductListingCommand.SearchProducts searchCommand = (ProductListingCommand.SearchProducts) command;
         // The next pages of a search: the same query as its first page.
         Observable<BrandResult> result = searchProducts(productsRepository, searchCommand.getQuery(), searchCommand.getSearchQuery())
               .map(page -> new BrandResult(page.getTotal() == null ? 0 : page.getTotal(), productsOf(page), page.getHasSpecialPrices()));
         return ObservableSchedulers.observableWithErrorFallbackIo(result).map(SearchProductsReachedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.ClearFilters) {
         String filterKey = ((ProductListingCommand.ClearFilters) command).getFiltersKey();
         // The action is wrapped in Completable.fromAction, so the clear runs only when the
         // returned stream is subscribed, and the command yields no event.
         ClearFilterAction action = new ClearFilterAction(listingInteractor, filterKey);
         return ObservableSchedulers.completableToObservableIo(Completable.fromAction(action));
      }
      if (command instanceof ProductListingCommand.UpdateFilters) {
         ProductListingCommand.UpdateFilters updateFilters = (ProductListingCommand.UpdateFilters) command;
         String filterKey = updateFilters.getFiltersKey();
         SelectedFilter filters = updateFilters.getFilters();
         // Updating filters for filterKey also completes without emitting an event. With no
         // current value a fresh map is started; the map is emitted again after the put so
         // subscribers see the new entry.
         return ObservableSchedulers.completableToObservableIo(Completable.fromAction(() -> {
            ConcurrentHashMap<String, SelectedFilter> map = listingInteractor.filtersSubject.getValue();
            // Null when the subject holds no value yet; the new map is then published by the
            // onNext below.
            if (map == null) {
               map = new ConcurrentHashMap<>();
            }
            // put replaces any earlier filter for the key, whereas the subscribe branch only fills
            // a key that is empty.
            map.put(filterKey, filters);
            listingInteractor.filtersSubject.onNext(map);
         }));
      }
      if (command instanceof ProductListingCommand.DisableOrderTopUp) {
         // Only refreshes the basket and emits nothing itself; a top-up status event comes, if at
         // all, from the feature's separate observeState stream on the same basketSource.
         return ObservableSchedulers.completableToObservableIo(feature.basketSource.refreshCompletable());
      }
      if (command instanceof ProductListingCommand.MatchBannerInfo) {
         BannersAnalyticsInteractor analyticsTracker = feature.analyticsTracker;
         String slug = ((ProductListingCommand.MatchBannerInfo) command).getSlug();
         // One event at most: the current banner is reported only if one exists and its url
         // contains the slug. Otherwise the stream is empty.
         BannersAnalyticsInteractor.BannerInfo currentBanner = analyticsTracker.getCurrentBanner();
         // The substring match is case-sensitive (ignoreCase false): slug "milk" matches a url
         // ending in "/milk-products" but not one ending in "/Milk".
         if (currentBanner != null && currentBanner.getUrl() != null && StringsKt.contains(currentBanner.getUrl(), slug, false)) {
            return Observable.just(new ContextEvent(currentBanner));
         }
         return Observable.empty();
      }
      if (command instanceof ProductListingCommand.SubscribeToAddressUpdates) {
         // Disposes any earlier address subscription first, so repeated subscribe commands leave
         // only one live address stream.
         disposables.clear();
         Observable<AddressState> observable = ObservableSchedulers.observableSubscribeOnIo(feature.cartStore.getStates());
         // The subscription is added to the shared disposables once flatMap subscribes to this
         // stream, which gives a later clear a handle to cancel it.
         return observable.doOnSubscribe(disposable -> feature.disposables.add(disposable)).map(AddressInfoUpdatedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.UnSubscribeFromAddressUpdates) {
         // Cancels the address stream started above; the empty result means the command itself
         // produces no event.
         disposables.clear();
         return Observable.empty();
      }
      if (command instanceof ProductListingCommand.SubscribeToBasketUpdates) {
         // Unlike address updates, nothing here stops repeated subscribe commands from opening
         // parallel basket streams. The basket relay's results are handed on in the listing's
         // result type.
         Observable<Resource<Optional<BasketResponse>>> observable = ObservableSchedulers.observableSubscribeOnIo(feature.productsCountInteractor.getBasketRelay());
         return observable.map(ProductsListingCommandProcessor::toResource2).map(OnProductsCountChangedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.HandleDeepLink) {
         ProductListingCommand.HandleDeepLink handleDeepLink = (ProductListingCommand.HandleDeepLink) command;
         boolean saveState = handleDeepLink.getSaveState();
         String url = handleDeepLink.getUrl();
         // The same saveState flag goes to parsing and, for links that are not local, to opening.
         AppRoute route = deeplinkRouter.parseDeeplink(url, null, saveState);
         // A link to a products listing stays on this screen and becomes an event with the new
         // listing type and source. Any other route is opened through the router, and its stream
         // completes with no event.
         if (route instanceof AppRoute.ProductsListing) {
            AppRoute.ProductsListing productsListing = (AppRoute.ProductsListing) route;
            return Observable.just(new OnLocalProductsListingDeeplinkResolved(productsListing.getListingType(), productsListing.getSource()));
         }
         return ObservableSchedulers.completableToObservableIo(DeeplinkIntentHandler.openDeeplink(deeplinkRouter, url, null, saveState, 2));
      }
      if (command instanceof ProductListingCommand.GetRetailRocketProducts) {
         ProductListingCommand.GetRetailRocketProducts getProducts = (ProductListingCommand.GetRetailRocketProducts) command;
         // The placement's products for the same store, placement and config.
         Observable<unnamed.Resource<List<Product>>> observable = ObservableSchedulers.singleToRetryableIo(retailRocketRepository.getPlacementProducts(getProducts.getStoreId(), getProducts.getPlacementConfig(), getProducts.getPlacement()));
         return observable.map(ProductsSearchEventMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.GetRetailRocketBanners) {
         ProductListingCommand.GetRetailRocketBanners getBanners = (ProductListingCommand.GetRetailRocketBanners) command;
         Observable<unnamed.Resource<AdsBanners>> observable = ObservableSchedulers.singleToRetryableIo(retailRocketRepository.getPlacementBanners(getBanners.getStoreId(), getBanners.getPlacementConfig(), getBanners.getPlacement()));
         // The command's banner type travels with the banners, so they stay tied to the slot that
         // asked for them.
         return observable.map(banners -> new RetailRocketBannersReached(banners, getBanners.getType()));
      }
      if (command instanceof ProductListingCommand.GetSearchPopularityFlagAbVariant) {
         Observable<Boolean> flag = feature.searchPopularityFlags.contentFlow().toObservable();
         return ObservableSchedulers.observableWithErrorFallbackIo(flag).map(SearchPopularityFlagAbVariantReachedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.FetchLabels2in1Url) {
         Observable<Optional<String>> url = feature.labelsSource.observeResults().toObservable();
         return ObservableSchedulers.observableWithErrorFallbackIo(url).map(Labels2in1UrlLoadedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.GetSpecialPriceBanner) {
         // The storeId picks the banner. An empty Optional is passed on to the mapper, not
         // filtered out here, so the reducer also learns when there is no banner.
         Observable<Optional<InfoBanner2>> banner = specialPriceBannerSource.loadSingle(((ProductListingCommand.GetSpecialPriceBanner) command).getStoreId()).toObservable();
         return ObservableSchedulers.observableWithErrorFallbackIo(banner).map(SpecialPriceBannerReachedMapper.INSTANCE::invoke);
      }
      if (command instanceof ProductListingCommand.SendSpecialPriceBannerViewEvent) {
         // Reports a view of the banner by its id and completes with no event.
         return ObservableSchedulers.completableToObservableIo(specialPriceBannerSource.syncCompletable(((ProductListingCommand.SendSpecialPriceBannerViewEvent) command).getBannerId()));
      }
      if (command instanceof ProductListingCommand.GetCategoryRecommendations) {
         ProductListingCommand.GetCategoryRecommendations getRecommendations = (ProductListingCommand.GetCategoryRecommendations) command;
         // The storeId is sent as its decimal string, and the fixed string "sdk_plp_recs1" is the
         // third argument. The stream is untyped, so each value is cast back to a Resource of an
         // optional recommendation inside the map.
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(feature.recommendationsSource.create(new ListingPage.Category(getRecommendations.getCategoryLevels()), String.valueOf(getRecommendations.getStoreId()), "sdk_plp_recs1"));
         return observable.map(recommendations -> CategoryRecommendationsMapper.INSTANCE.invoke((unnamed.Resource<Optional<GravityRecommendation>>) recommendations));
      }
      if (command instanceof ProductListingCommand.GetCategoryRecommendationProducts) {
         ProductListingCommand.GetCategoryRecommendationProducts getProducts = (ProductListingCommand.GetCategoryRecommendationProducts) command;
         List<Integer> articles = getProducts.getArticles();
         // The fetch size equals the number of articles, so one page can hold a product for each
         // requested article; an empty list asks for size 0.
         Observable<List<Product>> products = productsRepository.fetchProductByArticle(getProducts.getStoreId(), articles.size(),
               ProductListingFilters.buildArticleFilters(articles, true)).toObservable();
         return ObservableSchedulers.observableWithErrorFallbackIo(products).map(CategoryRecommendationProductsLoadedMapper.INSTANCE::invoke);
      }
      // Reached only by a command type not handled above.
      throw new NoWhenBranchMatchedException();
   }

   /** One page of the search query (SearchProducts) for [query]'s filters and sort. */
   private static Observable<FetchProductsWithBannersQuery> searchProducts(ProductsRepository repository, FilterQuery query, String searchQuery) {
      // The search endpoint takes a Sort from another package, matched by raw value through
      // safeValueOf, while category listings convert their sort with the switch in invoke; paging,
      // availability, promo, price levels and filters all come from the query.
      return repository.fetchProducts(query.getShopId(), searchQuery, query.getFrom(), query.getSize(),
            app.metro.digital.leto.metro_android.type.Sort.Companion.safeValueOf(query.getSort().getRawValue()),
            query.getEshopAvailability(), query.isPromo(), query.getPriceLevels(), query.getFieldFilters(), query.getAttributeFilters())
            .toObservable();
   }

   private static List<Product> productsOf(FetchProductsWithBannersQuery page) {
      // A null product list becomes an empty list, so the results built from a page never hold a
      // null list.
      return page.getProducts() == null ? Collections.emptyList() : page.getProducts();
   }

   /**
    * Converts a basket relay Resource into Resource2 and stamps it with the current wall-clock
    * time in milliseconds. Data and Error keep their payload; any other state, including an
    * unknown subclass, becomes Loading.
    */
   private static <T> Resource2<T> toResource2(Resource<T> resource) {
      long now = System.currentTimeMillis();
      if (resource instanceof Resource.Data) {
         return new Resource2.Data<>(now, ((Resource.Data<T>) resource).getValue());
      }
      if (resource instanceof Resource.Error) {
         return new Resource2.Error(now, ((Resource.Error) resource).getThrowable());
      }
      return new Resource2.Loading(now);
   }
}
