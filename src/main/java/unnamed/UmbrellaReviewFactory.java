/*
 * Builds an UmbrellaReviewRepository around the UmbrellaApi resolved from the given scope; a null
 * scope or parameters holder throws NullPointerException at the getClass checks.
 */
package unnamed;

import app.metro.digital.leto.metro_android.umbrella.api.UmbrellaApi;

import kotlin.jvm.functions.Function2;

public final class UmbrellaReviewFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new UmbrellaReviewRepository((UmbrellaApi) scope.get(ClassReferences.factory.classOf(UmbrellaApi.class), null, null));
    }
}
