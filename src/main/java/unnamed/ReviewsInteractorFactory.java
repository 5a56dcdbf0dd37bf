/*
 * Scope factory that builds a ReviewsDetailsStore from five dependencies fetched from the scope:
 * the product repository, the reviews API, the authorization interactor, the product-count
 * interactor and the shop state repository. Lookups run in constructor argument order, each with
 * null extra arguments.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsStore;

import kotlin.jvm.functions.Function2;

public final class ReviewsInteractorFactory implements Function2 {
   @Override
   public final Object invoke(Object scopeObject, Object parameters) {
      Scope3 scope = (Scope3)scopeObject;
      KClassFactory factory = KotlinReflection.factory;
      return new ReviewsDetailsStore(
         (ProductRepository)scope.get(factory.kotlinClass(ProductRepository.class), null, null),
         (ProductReviewsApi)scope.get(factory.kotlinClass(ProductReviewsApi.class), null, null),
         (AuthorizationInteractor)scope.get(factory.kotlinClass(AuthorizationInteractor.class), null, null),
         (ProductsCountInteractor)scope.get(factory.kotlinClass(ProductsCountInteractor.class), null, null),
         (ShopStateRepository)scope.get(factory.kotlinClass(ShopStateRepository.class), null, null)
      );
   }
}
