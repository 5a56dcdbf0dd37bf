/*
 * Returns a new AppReviewEventUpdate on every call, with no scope lookups; the getClass calls only
 * reject a null scope or parameters holder with NullPointerException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.app_review.tea.AppReviewEventUpdate;

import kotlin.jvm.functions.Function2;

public final class ReviewCounterFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new AppReviewEventUpdate();
    }
}
