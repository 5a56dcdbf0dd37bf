/*
 * Builds an AppReviewStore from three scope lookups, HubEventLog, PlainTextBodyFactory and
 * FeatureFlags, passed in that order. Each call resolves them again from the given Scope3, and a
 * null scope or parameters holder throws NullPointerException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.app_review.tea.AppReviewStore;

import kotlin.jvm.functions.Function2;

public final class ReviewGatewayFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new AppReviewStore((HubEventLog) scope.get(ClassReferences.factory.classOf(HubEventLog.class), null, null), (PlainTextBodyFactory) scope.get(ClassReferences.factory.classOf(PlainTextBodyFactory.class), null, null), (FeatureFlags) scope.get(ClassReferences.factory.classOf(FeatureFlags.class), null, null));
    }
}
