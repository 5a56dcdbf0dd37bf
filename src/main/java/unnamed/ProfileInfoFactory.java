/*
 * Builds a ProfileInfoDetailsFeature by resolving eight dependencies from the given scope. Each
 * dependency is looked up by its Kotlin class with null qualifier and null parameters. The
 * parameters argument is only null-checked and never used.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoDetailsFeature;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.jvm.functions.Function2;

public final class ProfileInfoFactory implements Function2 {
    @Override
    public final Object invoke(Object arg, Object parametersArg) {
        Scope3 scope = (Scope3)arg;
        ParametersHolder parameters = (ParametersHolder)parametersArg;
        scope.getClass();
        parameters.getClass();
        return new ProfileInfoDetailsFeature(((UserInteractor)scope.get(Reflection.factory.kotlinClass(UserInteractor.class), null, null)), ((AuthorizationInteractor)scope.get(Reflection.factory.kotlinClass(AuthorizationInteractor.class), null, null)), ((ApiCartSource)scope.get(Reflection.factory.kotlinClass(ApiCartSource.class), null, null)), ((NotificationPermissionFlows)scope.get(Reflection.factory.kotlinClass(NotificationPermissionFlows.class), null, null)), ((ReviewRepository)scope.get(Reflection.factory.kotlinClass(ReviewRepository.class), null, null)), ((ShopStateRepository)scope.get(Reflection.factory.kotlinClass(ShopStateRepository.class), null, null)), ((BasketRepository2)scope.get(Reflection.factory.kotlinClass(BasketRepository2.class), null, null)), ((BasketInteractor)scope.get(Reflection.factory.kotlinClass(BasketInteractor.class), null, null)));
    }
}
