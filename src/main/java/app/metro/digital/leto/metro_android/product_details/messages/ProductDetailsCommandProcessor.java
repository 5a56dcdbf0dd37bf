package app.metro.digital.leto.metro_android.product_details.messages;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsResult;
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.products.domain.model.Product;
import app.metro.digital.leto.metro_android.type.FieldFilter;

import com.apollographql.apollo.api.Input;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ProductRepository;
import unnamed.Resource2;

/**
 * Turns one ProductDetailsCommand into the Observable of events it produces. The feature flatMaps
 * every dispatched command through an instance of this class. A failed request is reported as an
 * Error resource of its result, so the stream of the screen goes on.
 */
public final class ProductDetailsCommandProcessor implements Function1<ProductDetailsCommand, Observable<ProductDetailsMessage>> {
   public final ProductDetailsFeature feature;

   public ProductDetailsCommandProcessor(ProductDetailsFeature feature) {
      this.feature = feature;
   }

   /**
    * Every handled branch returns an Observable. Branches with nothing to report return an empty
    * one, because flatMap needs a non-null source for each command.
    */
   @Override
   public final Observable<ProductDetailsMessage> invoke(ProductDetailsCommand productCommand) {
      ProductDetailsFeature feature = this.feature;
      ProductRepository detailsRepository = feature.detailsRepository;
      if (productCommand instanceof ProductDetailsCommand.GetPreviouslyViewedProducts) {
         int article = ((ProductDetailsCommand.GetPreviouslyViewedProducts) productCommand).getCurrentProductArticle();
         return detailsRepository.getProductById(article).toObservable()
               .map(articles -> (ProductDetailsMessage) new ProductDetailsResult.PreviouslyViewedProductArticlesLoaded(new Resource2.Data<>(articles)))
               .onErrorReturn(error -> new ProductDetailsResult.PreviouslyViewedProductArticlesLoaded(new Resource2.Error(error)))
               .subscribeOn(Schedulers.io());
      } else if (productCommand instanceof ProductDetailsCommand.GetProductDetails) {
         ProductDetailsCommand.GetProductDetails getProductDetails = (ProductDetailsCommand.GetProductDetails) productCommand;
         return detailsRepository.getFilteredProducts(getProductDetails.getStoreId(), getProductDetails.getMultiCardFilter(), getProductDetails.getArticle(), getProductDetails.getSlug())
               .toObservable()
               .map(details -> (ProductDetailsMessage) new ProductDetailsResult.ProductDetailsReached(new Resource2.Data<>(details)))
               .onErrorReturn(error -> new ProductDetailsResult.ProductDetailsReached(new Resource2.Error(error)))
               .subscribeOn(Schedulers.io());
      } else if (productCommand instanceof ProductDetailsCommand.SimpleCommand) {
         // SimpleCommand is answered with whether a customer is signed in, and again on each change.
         return feature.userRepository.isUserExists().toObservable()
               .map(isUserExist -> (ProductDetailsMessage) new ProductDetailsResult.IsUserExistChanged(new Resource2.Data<>(isUserExist)))
               .onErrorReturn(error -> new ProductDetailsResult.IsUserExistChanged(new Resource2.Error(error)))
               .subscribeOn(Schedulers.io());
      } else if (productCommand instanceof ProductDetailsCommand.FetchDisclaimer) {
         int storeId = ((ProductDetailsCommand.FetchDisclaimer) productCommand).getStoreId();
         return detailsRepository.getDisclaimer(storeId).toObservable()
               .map(disclaimer -> (ProductDetailsMessage) new ProductDetailsResult.DisclaimerReached(new Resource2.Data<>(disclaimer)))
               .onErrorReturn(error -> new ProductDetailsResult.DisclaimerReached(new Resource2.Error(error)))
               .subscribeOn(Schedulers.io());
      } else if (productCommand instanceof ProductDetailsCommand.GetProductsByArticles) {
         ProductDetailsCommand.GetProductsByArticles getProducts = (ProductDetailsCommand.GetProductsByArticles) productCommand;
         List<String> articles = new ArrayList<>();
         for (Object article : getProducts.getArticles()) {
            articles.add(String.valueOf(article));
         }
         List<FieldFilter> filters = new ArrayList<>();
         filters.add(new FieldFilter("article", Input.fromNullable(articles), Input.absent(), Input.absent()));
         return feature.productsRepository.fetchProductByArticle(getProducts.getStoreId(), getProducts.getSize(), filters)
               .toObservable()
               .map(products -> (ProductDetailsMessage) new ProductDetailsResult.ProductsFromArticlesLoaded(new Resource2.Data<List<Product>>(products), getProducts.getReceiver()))
               .onErrorReturn(error -> new ProductDetailsResult.ProductsFromArticlesLoaded(new Resource2.Error(error), getProducts.getReceiver()))
               .subscribeOn(Schedulers.io());
      } else if (productCommand instanceof ProductDetailsCommand.SubscribeToAddressUpdates) {
         // Clearing before the new subscription adds itself keeps repeated subscribe commands from
         // piling up entries in the bag. The disposable is added when the stream is subscribed,
         // which happens after the clear, so the clear never drops it.
         feature.disposables.clear();
         return feature.addressObserver.getStates()
               .doOnSubscribe(feature.disposables::add)
               .map(address -> (ProductDetailsMessage) new ProductDetailsResult.AddressUpdated(address));
      } else if (productCommand instanceof ProductDetailsCommand.UnSubscribeFromAddressUpdates) {
         // Ends address updates by clearing the shared bag. No event is emitted for this command.
         feature.disposables.clear();
         return Observable.empty();
      } else if (productCommand instanceof ProductDetailsCommand.AddProductToPreviouslyViewed) {
         // Completable work: the returned Observable only completes or errors and never emits an
         // event.
         int article = ((ProductDetailsCommand.AddProductToPreviouslyViewed) productCommand).getArticle();
         return detailsRepository.getProductSummary(article).onErrorComplete().<ProductDetailsMessage>toObservable();
      } else if (productCommand instanceof ProductDetailsCommand.GetProductReviews) {
         // The card's preview: the first reviews and the first attachments of the article; the
         // page sizes are a guess.
         int article = ((ProductDetailsCommand.GetProductReviews) productCommand).getArticle();
         return feature.reviewsDataSource.fetchProductReviews(new GetProductReviewsRequestData(article, 0, 5, 4, 0, null, null))
               .toObservable()
               .map(reviews -> (ProductDetailsMessage) new ProductDetailsResult.ProductReviewsReached(new Resource2.Data<>(reviews)))
               .onErrorReturn(error -> new ProductDetailsResult.ProductReviewsReached(new Resource2.Error(error)));
      } else if (productCommand instanceof ProductDetailsCommand.HandleDeepLink) {
         // Opening the deeplink is a side effect. Like the other completables, this branch emits
         // no event.
         String url = ((ProductDetailsCommand.HandleDeepLink) productCommand).getUrl();
         return DeeplinkIntentHandler.openDeeplink(feature.deeplinkNavigator, url, null, false, 6).onErrorComplete().<ProductDetailsMessage>toObservable();
      }
      // The recommendation A/B variant, the session id, the 2-in-1 labels, the
      // company choice and the Retail Rocket placements have no source in the program yet; the
      // reused features' commands go to their own handlers.
      return Observable.empty();
   }
}
