package app.metro.digital.leto.metro_android.products_listing.presentation.tea;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.products_api.type.CategoriesTreeSort;
import app.metro.digital.leto.metro_android.products_api.type.InCategorySort;
import app.metro.digital.leto.metro_android.products_api.type.Sort;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.AppRoute;
import unnamed.AuthorizationInfoMapper;
import unnamed.BannersMapper;
import unnamed.CategoryModel;
import unnamed.CheckAuthorizationMapper;
import unnamed.ClearFilterAction;
import unnamed.Clock;
import unnamed.CompletableFromAction;
import unnamed.CompositeDisposable;
import unnamed.ContextEvent;
import unnamed.CouponsMapper;
import unnamed.DeferredAction;
import unnamed.DispatchFunction4;
import unnamed.DispatchingCallback;
import unnamed.FilterQuery;
import unnamed.FlatMapFunction;
import unnamed.Function1Mapper;
import unnamed.FunctionPredicate;
import unnamed.IndexedMapper;
import unnamed.ListingPage;
import unnamed.MappedFunction;
import unnamed.MappingFunction2;
import unnamed.MappingWrapper;
import unnamed.Maybe2;
import unnamed.MultiAdapter2;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.OnLocalProductsListingDeeplinkResolved;
import unnamed.PlacementSingle;
import unnamed.ProductsByCategoryQuery;
import unnamed.ProductsRepository;
import unnamed.ResolvedRequest;
import unnamed.RetailRocketProductsSource;
import unnamed.RetailRocketRequest;
import unnamed.SearchProductsQuery;
import unnamed.SearchProductsWithSubCategoriesQuery;
import unnamed.SelectorMapFunction;
import unnamed.ServiceAdventMapper;
import unnamed.SingleOperatorsSource;
import unnamed.StoriesMapper;
import unnamed.TeaStub;
import unnamed.TypedMapper;
import unnamed.TypedMapper2;

/**
 * Turns one listing command into a stream of events. Most branches do their work on IO, and
 * command-only branches emit nothing.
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
      ProductsRepositoryImpl productsRepository = feature.productsRepository;
      TeaStub listingInteractor = feature.listingInteractor;
      // A value that is not a ProductListingCommand fails this cast with ClassCastException, so
      // only commands may reach the processor.
      ProductListingCommand command = (ProductListingCommand) o;
      if (command instanceof ProductListingCommand.GetHRUFilter) {
         ProductListingCommand.GetHRUFilter getHruFilter = (ProductListingCommand.GetHRUFilter) command;
         Observable observable = ObservableSchedulers.singleToObservableIo(feature.hruFilterSource.loadCategoryFilters(getHruFilter.data, getHruFilter.shopId));
         ProductsListingCommandHandler$getHRUFilter$1 mapper = ProductsListingCommandHandler$getHRUFilter$1.INSTANCE;
         return observable.map(new TypedMapper(12, mapper));
      }
      if (command instanceof ProductListingCommand.SubscribeToProductsFilters) {
         ProductListingCommand.SubscribeToProductsFilters subscribeCommand = (ProductListingCommand.SubscribeToProductsFilters) command;
         String filterKey = subscribeCommand.filterKey;
         SelectedFilter predefinedFilter = subscribeCommand.predefinedFilter;
         // This stream stays open as long as the interactor emits. Every later filter change under
         // filterKey becomes another event, not just the first.
         Observable stream = listingInteractor.stream;
         // filterKey and predefinedFilter are both handed to the selector, which applies them to
         // each emission of the interactor stream.
         DispatchFunction4 filterSelector = new DispatchFunction4(1, filterKey, predefinedFilter);
         Observable observable = stream.map(new DispatchingCallback(23, filterSelector));
         Observable subscribed = ObservableSchedulers.observableSubscribeOnIo(observable);
         ProductsListingCommandHandler$subscribeToProductsFilters$1 mapper = ProductsListingCommandHandler$subscribeToProductsFilters$1.INSTANCE;
         return subscribed.map(new AuthorizationInfoMapper(15, mapper));
      }
      if (command instanceof ProductListingCommand.GetCategoryBySlug) {
         ProductListingCommand.GetCategoryBySlug getCategoryBySlug = (ProductListingCommand.GetCategoryBySlug) command;
         ResolvedRequest categoryInteractor = feature.categoryInteractor;
         int shopId = getCategoryBySlug.shopId;
         String slug = getCategoryBySlug.slug;
         boolean inStock = getCategoryBySlug.inStock;
         // The lookup request is shop id, slug and the in-stock flag, in that order.
         CategoryModel request = new CategoryModel(shopId, slug, inStock);
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(categoryInteractor.request.getCategoryBySlug(request));
         ProductsListingCommandHandler$getCategoryBySlug$1 mapper = ProductsListingCommandHandler$getCategoryBySlug$1.INSTANCE;
         return observable.map(new FunctionPredicate(12, mapper));
      }
      if (command instanceof ProductListingCommand.SearchProductsWithSubCategories) {
         ProductListingCommand.SearchProductsWithSubCategories searchCommand = (ProductListingCommand.SearchProductsWithSubCategories) command;
         String searchQuery = searchCommand.searchQuery;
         Boolean usePopularity = searchCommand.usePopularity;
         FilterQuery query = searchCommand.query;
         String brand = query.brand;
         boolean isPreviouslyPurchased = query.isPreviouslyPurchased;
         ProductsRepository productsApi = productsRepository.productsApi;
         int storeId = query.storeId;
         Maybe2 searchQueryValue = Maybe2.Factory.of(searchQuery);
         int from = query.from;
         Maybe2 sortValue = Maybe2.Factory.of(query.sort);
         Maybe2 eshopAvailabilityValue = Maybe2.Factory.of(query.eshopAvailability);
         Maybe2 gurmanValue = Maybe2.Factory.of(query.gurman);
         Maybe2 isPromoValue = Maybe2.Factory.of(query.isPromo);
         Maybe2 priceLevelsValue = Maybe2.Factory.of(query.priceLevels);
         Maybe2 fieldFiltersValue = Maybe2.Factory.of(query.fieldFilters);
         Maybe2 attributeFiltersValue = Maybe2.Factory.of(query.attributeFilters);
         Maybe2 inStockValue = Maybe2.Factory.of(query.inStock);
         Maybe2 previouslyPurchasedValue = Maybe2.Factory.of(isPreviouslyPurchased);
         Maybe2 categoryPriorityIdValue = Maybe2.Factory.of(query.categoryPriorityId);
         Maybe2 brandValue = Maybe2.Factory.of(brand);
         CategoriesTreeSort categoriesTreeSort = query.categoriesTreeSort;
         // Unlike the fields above, categoriesTreeSort is wrapped as present directly, without
         // going through Factory.of.
         Maybe2.Present categoriesTreeSortValue = new Maybe2.Present<>(categoriesTreeSort);
         Maybe2 subCategoriesLimit;
         // A sub-category limit of 2 is sent only when the query has neither a brand nor the
         // previously purchased flag. In either of those cases the limit is absent.
         if (!isPreviouslyPurchased && brand == null) {
            subCategoriesLimit = new Maybe2.Present<>(2);
         } else {
            subCategoriesLimit = Maybe2.Absent.INSTANCE;
         }

         // True exactly when a brand is set or the query is previously purchased, which is the
         // reverse of the case that sends the limit of 2.
         boolean withSubCategories = brand != null || isPreviouslyPurchased;
         Maybe2 usePopularityValue = Maybe2.Factory.of(usePopularity);
         // The argument order follows the query's constructor. storeId and from are passed as
         // plain ints, and every other field is wrapped.
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(productsApi.searchWithSubCategories(new SearchProductsWithSubCategoriesQuery(storeId, searchQueryValue, inStockValue, from, eshopAvailabilityValue, isPromoValue, priceLevelsValue, gurmanValue, sortValue, fieldFiltersValue, attributeFiltersValue, previouslyPurchasedValue, categoryPriorityIdValue, brandValue, categoriesTreeSortValue, subCategoriesLimit, withSubCategories, usePopularityValue)));
         ProductsListingCommandHandler$searchProductsWithSubCategories$1 mapper = ProductsListingCommandHandler$searchProductsWithSubCategories$1.INSTANCE;
         return observable.map(new ServiceAdventMapper(7, mapper));
      }
      if (command instanceof ProductListingCommand.GetCategoryProducts) {
         ProductListingCommand.GetCategoryProducts getCategoryProducts = (ProductListingCommand.GetCategoryProducts) command;
         String slug = getCategoryProducts.slug;
         FilterQuery query = getCategoryProducts.query;
         Sort sort = query.sort;
         InCategorySort inCategorySort;
         // The category endpoint has its own sort type. relevance maps to default_, and sorts with
         // no in-category counterpart, from categoryPriority through UNKNOWN__, map to UNKNOWN__.
         switch (sort) {
            case relevance:
               inCategorySort = InCategorySort.default_;
               break;
            case name_:
               inCategorySort = InCategorySort.name_;
               break;
            case priceAsc:
               inCategorySort = InCategorySort.priceAsc;
               break;
            case priceDesc:
               inCategorySort = InCategorySort.priceDesc;
               break;
            case popularity:
               inCategorySort = InCategorySort.popularity;
               break;
            case discountAsc:
               inCategorySort = InCategorySort.discountAsc;
               break;
            case discountDesc:
               inCategorySort = InCategorySort.discountDesc;
               break;
            case categoryPriority:
            case previouslyPurchased:
            case purchaseDateAsc:
            case purchaseDateDesc:
            case articlesOrder:
            case dateAddedToListAsc:
            case dateAddedToListDesc:
            case UNKNOWN__:
               inCategorySort = InCategorySort.UNKNOWN__;
               break;
            default:
               // Reached only by a Sort value not listed above. In that case invoke returns null
               // instead of an Observable.
               MultiAdapter2.noWhenBranchMatched();
               return null;
         }

         int storeId = query.storeId;
         int from = query.from;
         List fieldFilters = query.fieldFilters;
         // Null filter lists are sent as absent rather than as present nulls.
         Maybe2 fieldFiltersValue = fieldFilters == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present<>(fieldFilters);
         List attributeFilters = query.attributeFilters;
         Maybe2 attributeFiltersValue = attributeFilters == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present<>(attributeFilters);
         Boolean eshopAvailability = query.eshopAvailability;
         // eshopAvailability and gurman are always wrapped as present, even when null, unlike the
         // field filters and inStock.
         Maybe2.Present eshopAvailabilityValue = new Maybe2.Present<>(eshopAvailability);
         Boolean gurman = query.gurman;
         Maybe2.Present gurmanValue = new Maybe2.Present<>(gurman);
         Maybe2 sortValue = inCategorySort == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present<>(inCategorySort);
         boolean isPromo = query.isPromo;
         boolean priceLevels = query.priceLevels;
         Boolean inStock = query.inStock;
         Maybe2 inStockValue = inStock == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present<>(inStock);
         // A category listing is addressed by slug. It sends no search query, brand, previously
         // purchased flag or popularity flag.
         ProductsByCategoryQuery categoryQuery = new ProductsByCategoryQuery(storeId, slug, from, fieldFiltersValue, attributeFiltersValue, eshopAvailabilityValue, gurmanValue, inStockValue, sortValue, isPromo, priceLevels);
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(productsRepository.productsApi.categoryProducts(categoryQuery));
         ProductsListingCommandHandler$getCategoryProducts$1 mapper = ProductsListingCommandHandler$getCategoryProducts$1.INSTANCE;
         return observable.map(new Function1Mapper(15, mapper));
      }
      if (command instanceof ProductListingCommand.SearchProducts) {
         ProductListingCommand.SearchProducts searchCommand = (ProductListingCommand.SearchProducts) command;
         String searchQuery = searchCommand.searchQuery;
         Boolean usePopularity = searchCommand.usePopularity;
         FilterQuery query = searchCommand.query;
         ProductsRepository productsApi = productsRepository.productsApi;
         int storeId = query.storeId;
         // Same fields as the sub-category search, minus categoriesTreeSort, the sub-category
         // limit and the withSubCategories flag.
         Maybe2 searchQueryValue = Maybe2.Factory.of(searchQuery);
         int from = query.from;
         Maybe2 sortValue = Maybe2.Factory.of(query.sort);
         Maybe2 eshopAvailabilityValue = Maybe2.Factory.of(query.eshopAvailability);
         Maybe2 gurmanValue = Maybe2.Factory.of(query.gurman);
         Maybe2 isPromoValue = Maybe2.Factory.of(query.isPromo);
         Maybe2 priceLevelsValue = Maybe2.Factory.of(query.priceLevels);
         Maybe2 fieldFiltersValue = Maybe2.Factory.of(query.fieldFilters);
         Maybe2 attributeFiltersValue = Maybe2.Factory.of(query.attributeFilters);
         Maybe2 inStockValue = Maybe2.Factory.of(query.inStock);
         Maybe2 previouslyPurchasedValue = Maybe2.Factory.of(query.isPreviouslyPurchased);
         Maybe2 categoryPriorityIdValue = Maybe2.Factory.of(query.categoryPriorityId);
         Maybe2 brandValue = Maybe2.Factory.of(query.brand);
         Maybe2 usePopularityValue = Maybe2.Factory.of(usePopularity);
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(productsApi.searchProducts(new SearchProductsQuery(storeId, searchQueryValue, inStockValue, from, eshopAvailabilityValue, isPromoValue, priceLevelsValue, gurmanValue, sortValue, fieldFiltersValue, attributeFiltersValue, previouslyPurchasedValue, categoryPriorityIdValue, brandValue, usePopularityValue)));
         ProductsListingCommandHandler$searchProducts$1 mapper = ProductsListingCommandHandler$searchProducts$1.INSTANCE;
         return observable.map(new MappedFunction(10, mapper));
      }
      if (command instanceof ProductListingCommand.ClearFilters) {
         String filterKey = ((ProductListingCommand.ClearFilters) command).filterKey;
         // Clearing runs as a completable on IO, so this command itself emits no event.
         ClearFilterAction action = new ClearFilterAction(listingInteractor, filterKey);
         return ObservableSchedulers.completableToObservableIo(new CompletableFromAction(action));
      }
      if (command instanceof ProductListingCommand.UpdateFilters) {
         ProductListingCommand.UpdateFilters updateFilters = (ProductListingCommand.UpdateFilters) command;
         String filterKey = updateFilters.filterKey;
         SelectedFilter filters = updateFilters.filters;
         // Updating filters for filterKey also completes without emitting an event.
         DeferredAction action = new DeferredAction(listingInteractor, filterKey, filters, 0);
         return ObservableSchedulers.completableToObservableIo(new CompletableFromAction(action));
      }
      if (command instanceof ProductListingCommand.DisableOrderTopUp) {
         // This only refreshes basketSource. Top-up state reaches the listing through the order
         // top-up stream that the feature builds from the same basketSource.
         return ObservableSchedulers.completableToObservableIo(feature.basketSource.refreshCompletable());
      }
      if (command instanceof ProductListingCommand.MatchBannerInfo) {
         BannerAnalytics analyticsTracker = feature.analyticsTracker;
         String slug = ((ProductListingCommand.MatchBannerInfo) command).slug;
         // One event at most: the current banner is reported only if one exists and its url passes
         // the check against the slug. Otherwise the stream is empty.
         BannerAnalytics.BannerInfo matchedBanner = null;
         BannerAnalytics.BannerInfo currentBanner = analyticsTracker.currentBanner;
         if (currentBanner != null && StringsKt.H(currentBanner.url, slug, false)) {
            matchedBanner = currentBanner;
         }

         if (matchedBanner != null) {
            return Observable.just(new ContextEvent(matchedBanner));
         }
         return Observable.empty();
      }
      if (command instanceof ProductListingCommand.SubscribeToAddressUpdates) {
         // Clearing first drops whatever the previous address subscription registered, so
         // repeating this command does not stack address streams.
         disposables.clear();
         Observable observable = ObservableSchedulers.observableSubscribeOnIo(feature.cartStore.getStates());
         // Registered in doOnSubscribe so that the upstream subscription lands in
         // feature.disposables. A later UnSubscribeFromAddressUpdates can then end it by clearing
         // them.
         ProductsListingCommandHandler$subscribeToAddressUpdates$1 addDisposable = new ProductsListingCommandHandler$subscribeToAddressUpdates$1(1,
               feature.disposables, CompositeDisposable.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8);
         Observable subscribed = observable.doOnSubscribe(new AddressUpdatesConsumer(addDisposable));
         ProductsListingCommandHandler$subscribeToAddressUpdates$2 mapper = ProductsListingCommandHandler$subscribeToAddressUpdates$2.INSTANCE;
         return subscribed.map(new MappingWrapper(6, mapper));
      }
      if (command instanceof ProductListingCommand.UnSubscribeFromAddressUpdates) {
         // The unsubscribe has an effect only through the shared disposables, and it emits no
         // event.
         disposables.clear();
         return Observable.empty();
      }
      if (command instanceof ProductListingCommand.SubscribeToBasketUpdates) {
         // Unlike address updates, nothing here stops repeated subscribe commands from opening
         // parallel basket streams.
         Observable observable = ObservableSchedulers.observableSubscribeOnIo(feature.productsCountInteractor.basketResultRelay);
         ProductsListingCommandHandler$subscribeToBasketUpdates$1 mapper = ProductsListingCommandHandler$subscribeToBasketUpdates$1.INSTANCE;
         return observable.map(new CheckAuthorizationMapper(14, mapper));
      }
      if (command instanceof ProductListingCommand.HandleDeepLink) {
         ProductListingCommand.HandleDeepLink handleDeepLink = (ProductListingCommand.HandleDeepLink) command;
         boolean saveState = handleDeepLink.saveState;
         String url = handleDeepLink.url;
         // A products listing route is handled locally by emitting an event, so the screen can
         // reload in place. Any other route is opened through the router and emits nothing.
         AppRoute route = deeplinkRouter.parseDeeplink(url, null, saveState);
         if (route instanceof AppRoute.ProductsListing) {
            AppRoute.ProductsListing productsListing = (AppRoute.ProductsListing) route;
            return Observable.just(new OnLocalProductsListingDeeplinkResolved(productsListing.getListingType(), productsListing.getSource()));
         }
         return ObservableSchedulers.completableToObservableIo(DeeplinkIntentHandler.openDeeplink(deeplinkRouter, url, null, saveState, 2));
      }
      if (command instanceof ProductListingCommand.GetRetailRocketProducts) {
         ProductListingCommand.GetRetailRocketProducts getProducts = (ProductListingCommand.GetRetailRocketProducts) command;
         int storeId = getProducts.storeId;
         RetailRocketPlacement placement = getProducts.placement;
         RetailRocketRequest placementConfig = getProducts.placementConfig;
         // The placement is loaded first. The products request is then built from it for the same
         // store, placement and config.
         PlacementSingle placementSingle = retailRocketRepository.getPlacementSingle(storeId);
         RetailRocketProductsSource productsSource = new RetailRocketProductsSource(retailRocketRepository, storeId, placement, placementConfig);
         MappingFunction2 productsMapper = new MappingFunction2(0, productsSource);
         Observable observable = ObservableSchedulers.singleToRetryableIo(new SingleFlatMap<>(placementSingle, productsMapper));
         ProductsListingCommandHandler$getRetailRocketProducts$1 mapper = ProductsListingCommandHandler$getRetailRocketProducts$1.INSTANCE;
         return observable.map(new IndexedMapper(17, mapper));
      }
      if (command instanceof ProductListingCommand.GetRetailRocketBanners) {
         ProductListingCommand.GetRetailRocketBanners getBanners = (ProductListingCommand.GetRetailRocketBanners) command;
         int storeId = getBanners.storeId;
         RetailRocketPlacement placement = getBanners.placement;
         Observable observable = ObservableSchedulers.singleToRetryableIo(retailRocketRepository.getPlacementBanners(storeId, getBanners.placementConfig, placement));
         // The original command travels into the mapper, so the resulting banners stay tied to the
         // placement and store that asked for them.
         BannersMapper bannersMapper = new BannersMapper(18, getBanners);
         return observable.map(new FlatMapFunction(25, bannersMapper));
      }
      if (command instanceof ProductListingCommand.GetSearchPopularityFlagAbVariant) {
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(feature.searchPopularityFlags.getContentFlow());
         ProductsListingCommandHandler$getSearchPopularityFlagAbVariant$1 mapper = ProductsListingCommandHandler$getSearchPopularityFlagAbVariant$1.INSTANCE;
         return observable.map(new SelectorMapFunction(18, mapper));
      }
      if (command instanceof ProductListingCommand.FetchLabels2in1Url) {
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(feature.labelsSource.observeResults());
         ProductsListingCommandHandler$fetchLabels2in1Url$1 mapper = ProductsListingCommandHandler$fetchLabels2in1Url$1.INSTANCE;
         return observable.map(new MultiMapper(18, mapper));
      }
      if (command instanceof ProductListingCommand.GetSpecialPriceBanner) {
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(specialPriceBannerSource.loadSingle(((ProductListingCommand.GetSpecialPriceBanner) command).storeId));
         ProductsListingCommandHandler$getSpecialPriceBanner$1 mapper = ProductsListingCommandHandler$getSpecialPriceBanner$1.INSTANCE;
         return observable.map(new CouponsMapper(11, mapper));
      }
      if (command instanceof ProductListingCommand.SendSpecialPriceBannerViewEvent) {
         return ObservableSchedulers.completableToObservableIo(specialPriceBannerSource.syncCompletable(((ProductListingCommand.SendSpecialPriceBannerViewEvent) command).bannerId));
      }
      if (command instanceof ProductListingCommand.GetCategoryRecommendations) {
         ProductListingCommand.GetCategoryRecommendations getRecommendations = (ProductListingCommand.GetCategoryRecommendations) command;
         // The store id is sent as its decimal string, together with the category levels and a
         // fixed string argument.
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(feature.recommendationsSource.create(new ListingPage.Category2(getRecommendations.categoryLevels), String.valueOf(getRecommendations.storeId), "sdk_plp_recs1"));
         ProductsListingCommandHandler$getCategoryRecommendations$1 mapper = ProductsListingCommandHandler$getCategoryRecommendations$1.INSTANCE;
         return observable.map(new StoriesMapper(12, mapper));
      }
      if (command instanceof ProductListingCommand.GetCategoryRecommendationProducts) {
         ProductListingCommand.GetCategoryRecommendationProducts getProducts = (ProductListingCommand.GetCategoryRecommendationProducts) command;
         ProductsRepositoryImpl repository = feature.productsRepository;
         int storeId = getProducts.storeId;
         List<Integer> articles = getProducts.articles;
         // The page size equals the article count, so all requested articles fit in one request.
         // An empty list asks for a page of size 0.
         Observable observable = ObservableSchedulers.flowableToRetryableIoNoDelay(ProductsRepositoryImpl.fetchProductsByArticle$default(repository, storeId,
               articles.size(), ProductListingFilters.buildArticleFilters(articles, true), false, 8));
         ProductsListingCommandHandler$getCategoryRecommendationProducts$1 mapper = ProductsListingCommandHandler$getCategoryRecommendationProducts$1.INSTANCE;
         return observable.map(new TypedMapper2(15, mapper));
      }
      // Reached only by a command type not handled above. invoke then returns null instead of an
      // Observable.
      MultiAdapter2.noWhenBranchMatched();
      return null;
   }
}
