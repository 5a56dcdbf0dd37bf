/*
 * Builds a RequestPair from the ReviewPreferences and ReviewTracker resolved from the given scope,
 * in that constructor order; null arguments throw NullPointerException at the getClass checks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReviewDataSourceFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new RequestPair((ReviewPreferences) scope.get(ClassReferences.factory.classOf(ReviewPreferences.class), null, null), (ReviewTracker) scope.get(ClassReferences.factory.classOf(ReviewTracker.class), null, null));
    }
}
