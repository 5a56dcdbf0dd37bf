/*
 * Definition function that builds an AppReviewWiring from three objects resolved from the given
 * Scope3: an AppReviewEventUpdate, an AppReviewUpdate and an AppReviewStore. The getClass calls
 * throw NullPointerException when either argument is null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.app_review.tea.AppReviewEventUpdate;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewStore;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewUpdate;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewWiring;

import kotlin.jvm.functions.Function2;

public final class RateAppGatewayFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        // Each lookup passes null for the two remaining get arguments and casts the result to the
        // constructor's parameter type.
        return new AppReviewWiring((AppReviewEventUpdate) scope.get(ClassReferences.factory.classOf(AppReviewEventUpdate.class), null, null), (AppReviewUpdate) scope.get(ClassReferences.factory.classOf(AppReviewUpdate.class), null, null), (AppReviewStore) scope.get(ClassReferences.factory.classOf(AppReviewStore.class), null, null));
    }
}
