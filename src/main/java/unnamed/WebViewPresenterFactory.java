/*
 * Builds a WebViewCommandHandler from eight arguments, each fetched from the given Scope3 by class
 * with null for the two remaining get arguments, so every call resolves them anew. A null scope or
 * parameters holder throws NullPointerException at the getClass checks before any lookup happens.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCommandHandler;

import kotlin.jvm.functions.Function2;

public final class WebViewPresenterFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        // The AuthorizationInteractor class is requested twice, for the first and seventh
        // constructor arguments, so any reordering must keep both of those positions filled with
        // that type.
        return new WebViewCommandHandler((AuthorizationInteractor) scope.get(ClassReferences.factory.classOf(AuthorizationInteractor.class), null, null), (FeatureFlags) scope.get(ClassReferences.factory.classOf(FeatureFlags.class), null, null), (BasketRepository) scope.get(ClassReferences.factory.classOf(BasketRepository.class), null, null), (ProductsCountInteractor) scope.get(ClassReferences.factory.classOf(ProductsCountInteractor.class), null, null), (CookieRepository) scope.get(ClassReferences.factory.classOf(CookieRepository.class), null, null), (DeeplinkIntentHandler) scope.get(ClassReferences.factory.classOf(DeeplinkIntentHandler.class), null, null), (AuthorizationInteractor) scope.get(ClassReferences.factory.classOf(AuthorizationInteractor.class), null, null), (UserInteractor) scope.get(ClassReferences.factory.classOf(UserInteractor.class), null, null));
    }
}
