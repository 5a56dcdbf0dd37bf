/*
 * Builds a RateAppPresenter from the AppReviewWiring and RateAppRouter resolved from the Scope3
 * given as the first argument; a null scope or parameters holder throws NullPointerException at
 * the getClass checks.
 */
package unnamed;

import app.metro.digital.leto.metro_android.app_review.tea.AppReviewWiring;
import app.metro.digital.leto.metro_android.app_review.ui.RateAppPresenter;

import kotlin.jvm.functions.Function2;

public final class RateAppPresenterFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new RateAppPresenter((AppReviewWiring) scope.get(ClassReferences.factory.classOf(AppReviewWiring.class), null, null), (RateAppRouter) scope.get(ClassReferences.factory.classOf(RateAppRouter.class), null, null));
    }
}
