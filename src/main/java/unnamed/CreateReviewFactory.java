/*
 * Dependency-injection factory for CreateReviewStore. From the Scope3 receiver it resolves
 * ProductRepository, ProductReviewsApi, AuthorizationInteractor and ShopStateRepository by class,
 * each with no qualifier or parameters, and passes them to the constructor in that order.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewStore;

import kotlin.jvm.functions.Function2;

public final class CreateReviewFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope3 factory = (Scope3) receiver;
        // The injection parameters are cast but not used.
        InjectionParameters it = (InjectionParameters) params;
        KClassFactory references = KotlinReflection.factory;
        return new CreateReviewStore((ProductRepository) factory.get(references.classOf(ProductRepository.class), null, null), (ProductReviewsApi) factory.get(references.classOf(ProductReviewsApi.class), null, null), (AuthorizationInteractor) factory.get(references.classOf(AuthorizationInteractor.class), null, null), (ShopStateRepository) factory.get(references.classOf(ShopStateRepository.class), null, null));
    }
}
