package app.metro.digital.leto.metro_android.product_details.messages;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.Clock;
import unnamed.CompanyChoiceSource;
import unnamed.DisposableBag;
import unnamed.FunctionPredicate;
import unnamed.ListFactory2;
import unnamed.ObservableSchedulers;
import unnamed.TypedMapper2;
import unnamed.MultiMapper;
import unnamed.Function1Mapper;
import unnamed.SelectorMapFunction2;
import unnamed.MappingFunction;
import unnamed.ProductRepository;
import unnamed.CastingMapper2;
import unnamed.MiscInfoMapper;
import unnamed.RetailRocketSliderSource;
import unnamed.RetailRocketProductsLoader;
import unnamed.ProductSlidersMapper;
import unnamed.RetailRocketRequest;
import unnamed.MappingFunction3;
import unnamed.DispatchFunction16;
import unnamed.IndexedMapper;
import unnamed.RetailRocketFlatMapper;
import unnamed.WhenMatching;

/**
 * Turns one ProductDetailsCommand into the Observable of events it produces. The feature flatMaps
 * every dispatched command through an instance of this class.
 */
public final class ProductDetailsCommandProcessor implements Function1 {
   public final ProductDetailsFeature feature;

   public ProductDetailsCommandProcessor(ProductDetailsFeature feature) {
      this.feature = feature;
   }

   /**
    * Every handled branch returns an Observable. Branches with nothing to report return an empty
    * one, because flatMap needs a non-null source for each command.
    */
   @Override
   public final Object invoke(Object command) {
      ProductDetailsFeature feature = this.feature;
      Clock retailRocketRepository = feature.retailRocketRepository;
      DisposableBag disposables = feature.disposables;
      ProductRepository detailsRepository = feature.detailsRepository;
      // Any argument that is not a ProductDetailsCommand fails here with a ClassCastException.
      ProductDetailsCommand productCommand = (ProductDetailsCommand) command;
      if (productCommand instanceof ProductDetailsCommand.FetchLabels2in1Url) {
         Observable labels = ObservableSchedulers.toObservable(feature.labelsRepository.observeResults());
         ProductDetailsCommandHandler$fetchLabels2in1Url$1 mapper = ProductDetailsCommandHandler$fetchLabels2in1Url$1.INSTANCE;
         return labels.map(new FunctionPredicate(10, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.GetPreviouslyViewedProducts) {
         Observable previouslyViewed = ObservableSchedulers.toObservable(detailsRepository.getProductById(((ProductDetailsCommand.GetPreviouslyViewedProducts) productCommand).currentProductArticle));
         ProductDetailsCommandHandler$getPreviouslyViewedProducts$1 mapper = ProductDetailsCommandHandler$getPreviouslyViewedProducts$1.INSTANCE;
         return previouslyViewed.map(new SelectorMapFunction2(9, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.GetProductDetails) {
         ProductDetailsCommand.GetProductDetails getProductDetails = (ProductDetailsCommand.GetProductDetails) productCommand;
         String slug = getProductDetails.slug;
         Integer article = getProductDetails.article;
         Observable products = ObservableSchedulers.fromFlowable(detailsRepository.getFilteredProducts(getProductDetails.storeId, getProductDetails.multiCardFilter, article, slug));
         ProductDetailsCommandHandler$getProductDetails$1 mapper = ProductDetailsCommandHandler$getProductDetails$1.INSTANCE;
         return products.map(new MappingFunction(17, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.SimpleCommand) {
         // SimpleCommand is answered with the user's authorization status.
         Observable authorizationStatus = ObservableSchedulers.fromFlowable(feature.userRepository.repository.authorizationStatusSource.getUserAuthorizationStatus());
         ProductDetailsCommandHandler$getUserAuthorizationStatus$1 mapper = ProductDetailsCommandHandler$getUserAuthorizationStatus$1.INSTANCE;
         return authorizationStatus.map(new Function1Mapper(14, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.GetProductReviews) {
         int article = ((ProductDetailsCommand.GetProductReviews) productCommand).article;
         GetProductReviewsRequestData.Sort sort = GetProductReviewsRequestData.Sort.DATE_DESC;
         List filters = ListFactory2.listOf(new GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.STATUS, 5, 4));
         Integer zero = 0;
         // Only the article varies between calls. Reviews come newest first with one STATUS
         // filter, and the other numeric arguments are the same on every request.
         GetProductReviewsRequestData requestData = new GetProductReviewsRequestData(article, zero, 1, 10, zero, sort, filters);
         Observable reviews = ObservableSchedulers.fromFlowable(feature.reviewsRepository.getProductReviews(requestData));
         ProductDetailsCommandHandler$getProductReviews$1 mapper = ProductDetailsCommandHandler$getProductReviews$1.INSTANCE;
         return reviews.map(new IndexedMapper(16, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.FetchDisclaimer) {
         Observable disclaimer = ObservableSchedulers.toObservable(detailsRepository.getDisclaimer(((ProductDetailsCommand.FetchDisclaimer) productCommand).storeId));
         ProductDetailsCommandHandler$fetchDisclaimer$1 mapper = ProductDetailsCommandHandler$fetchDisclaimer$1.INSTANCE;
         return disclaimer.map(new MultiMapper(16, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.GetRecommendationAbVariant) {
         Observable abVariant = ObservableSchedulers.toObservable(feature.abVariants.successFlow());
         ProductDetailsCommandHandler$getRecommendationAbVariant$1 mapper = ProductDetailsCommandHandler$getRecommendationAbVariant$1.INSTANCE;
         return abVariant.map(new MappingFunction3(12, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.ChooseCompanies) {
         ProductDetailsCommand.ChooseCompanies chooseCompanies = (ProductDetailsCommand.ChooseCompanies) productCommand;
         Observable companies = ObservableSchedulers.toObservable(feature.companiesRepository.create(new CompanyChoiceSource.ProductDetailCompany(chooseCompanies.article), chooseCompanies.storeId, null));
         ProductDetailsCommandHandler$chooseCompanies$1 mapper = ProductDetailsCommandHandler$chooseCompanies$1.INSTANCE;
         return companies.map(new CastingMapper2(15, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.GetProductsByArticles) {
         ProductDetailsCommand.GetProductsByArticles getProducts = (ProductDetailsCommand.GetProductsByArticles) productCommand;
         Observable products = ObservableSchedulers.fromFlowable(ProductsRepositoryImpl.fetchProductsByArticle$default(feature.productsRepository, getProducts.storeId, getProducts.size, getProducts.articles, false, 16));
         // The other branches use shared mapper instances. This mapper is built from the command
         // itself, so a new one is made for each request.
         DispatchFunction16 resultMapper = new DispatchFunction16(22, getProducts);
         return products.map(new RetailRocketFlatMapper(1, resultMapper));
      } else if (productCommand instanceof ProductDetailsCommand.GetSessionId) {
         Observable sessionId = ObservableSchedulers.toObservable(feature.sessionProvider.getSessionId());
         ProductDetailsCommandHandler$getSessionId$1 mapper = ProductDetailsCommandHandler$getSessionId$1.INSTANCE;
         return sessionId.map(new TypedMapper2(14, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.SubscribeToAddressUpdates) {
         // Clearing before the new subscription adds itself keeps repeated subscribe commands from
         // piling up entries in the bag.
         disposables.clear();
         Observable addresses = ObservableSchedulers.fromObservable(feature.addressObserver.observe());
         // Reference to disposables::add, so the subscription is cleared with the others
         ProductDetailsCommandHandler$subscribeToAddressUpdates$1 addDisposable = new ProductDetailsCommandHandler$subscribeToAddressUpdates$1(1,
               feature.disposables, DisposableBag.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8);
         // The disposable is added when the stream is subscribed, which happens after the clear
         // above, so the clear never drops it.
         Observable subscribed = addresses.doOnSubscribe(new AddressUpdateConsumer(addDisposable));
         ProductDetailsCommandHandler$subscribeToAddressUpdates$2 mapper = ProductDetailsCommandHandler$subscribeToAddressUpdates$2.INSTANCE;
         return subscribed.map(new ActiveCardMapperFactory(8, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.UnSubscribeFromAddressUpdates) {
         // Ends address updates by clearing the shared bag. No event is emitted for this command.
         disposables.clear();
         return Observable.empty();
      } else if (productCommand instanceof ProductDetailsCommand.AddProductToPreviouslyViewed) {
         // Completable work: the returned Observable only completes or errors and never emits an
         // event.
         return ObservableSchedulers.fromCompletable(detailsRepository.getProductSummary(((ProductDetailsCommand.AddProductToPreviouslyViewed) productCommand).article));
      } else if (productCommand instanceof ProductDetailsCommand.GetRetailRocketPlacementBanner) {
         ProductDetailsCommand.GetRetailRocketPlacementBanner bannerCommand = (ProductDetailsCommand.GetRetailRocketPlacementBanner) productCommand;
         int article = bannerCommand.article;
         RetailRocketPlacement placement = bannerCommand.placement;
         // The banner and products branches build the same request, differing only in the store id
         // taken from the command.
         Observable banner = ObservableSchedulers.fromSingle(retailRocketRepository.getPlacementBanner(article, new RetailRocketRequest(bannerCommand.storeId, null, null, 6), placement));
         ProductDetailsCommandHandler$getRetailRocketPlacementBanner$1 mapper = ProductDetailsCommandHandler$getRetailRocketPlacementBanner$1.INSTANCE;
         return banner.map(new MiscInfoMapper(12, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.GetRetailRocketPlacementProducts) {
         ProductDetailsCommand.GetRetailRocketPlacementProducts productsCommand = (ProductDetailsCommand.GetRetailRocketPlacementProducts) productCommand;
         int article = productsCommand.article;
         RetailRocketPlacement placement = productsCommand.placement;
         RetailRocketRequest request = new RetailRocketRequest(productsCommand.storeId, null, null, 6);
         RetailRocketSliderSource sliderSource = retailRocketRepository.getSliderSource(article);
         RetailRocketProductsLoader productsLoader = new RetailRocketProductsLoader(retailRocketRepository, article, placement, request);
         RetailRocketFlatMapper flatMapper = new RetailRocketFlatMapper(7, productsLoader);
         // The slider source runs first, and the placement products load only after it succeeds.
         // If it errors, the loader is never called and the error is passed on.
         Observable products = ObservableSchedulers.fromSingle(new SingleFlatMap<>(sliderSource, flatMapper));
         ProductDetailsCommandHandler$getRetailRocketPlacementProducts$1 mapper = ProductDetailsCommandHandler$getRetailRocketPlacementProducts$1.INSTANCE;
         return products.map(new ProductSlidersMapper(13, mapper));
      } else if (productCommand instanceof ProductDetailsCommand.HandleDeepLink) {
         ProductDetailsCommand.HandleDeepLink handleDeepLink = (ProductDetailsCommand.HandleDeepLink) productCommand;
         // Opening the deeplink is a side effect. Like the other completables, this branch emits
         // no event.
         return ObservableSchedulers.fromCompletable(DeeplinkIntentHandler.openDeeplink$default(feature.deeplinkNavigator, handleDeepLink.url, null, false, 6));
      } else if (productCommand instanceof ProductDetailsCommand.BasketReusableCommand) {
         // Basket, shopping list and age limit commands produce no events in this processor.
         return Observable.empty();
      } else if (productCommand instanceof ProductDetailsCommand.ShoppingListsReusableCommand) {
         return Observable.empty();
      } else if (productCommand instanceof ProductDetailsCommand.AgeLimitReusableCommand) {
         return Observable.empty();
      }
      // Reached only for a command subtype that none of the branches above covers.
      WhenMatching.noBranchMatched();
      return null;
   }
}
