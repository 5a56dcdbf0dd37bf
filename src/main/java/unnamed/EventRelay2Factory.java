/*
 * Builds an EventRelay2 from a dependency scope by resolving a ShopStateRepository, a
 * UserInteractor and an AnalyticsTracker, in that order, by their Kotlin classes.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.jvm.functions.Function2;

public final class EventRelay2Factory implements Function2 {
    public EventRelay2Factory() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        TypeQualifierFactory reflectionFactory = Reflection.factory;
        // Each lookup passes null for both of its remaining arguments, and the function's second
        // argument is never read.
        return new EventRelay2((ShopStateRepository) scope.get(reflectionFactory.getOrCreateKotlinClass(ShopStateRepository.class), null, null), (UserInteractor) scope.get(reflectionFactory.getOrCreateKotlinClass(UserInteractor.class), null, null), (AnalyticsTracker) scope.get(reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
