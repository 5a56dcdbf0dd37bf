/*
 * Factory function that builds a CreditCardCouponsUseCase from five scope lookups, each keyed by
 * Kotlin class with null for the other two arguments: CartStore, ApiCartSource, UserInteractor,
 * CouponImageRequests and CouponsUseCaseDependency. Both arguments are first null-checked through
 * getClass, and the parameter holder is never read after that. The lookups run left to right in
 * constructor-parameter order.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.jvm.functions.Function2;

public final class CouponsRepositoryFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        return new CreditCardCouponsUseCase((CartStore) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CartStore.class), null, null), (ApiCartSource) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(ApiCartSource.class), null, null), (UserInteractor) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(UserInteractor.class), null, null), (CouponImageRequests) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CouponImageRequests.class), null, null), (CouponsUseCaseDependency) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CouponsUseCaseDependency.class), null, null));
    }
}
