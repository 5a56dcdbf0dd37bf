/*
 * Creates a ReviewInteractor from the ReviewApiRepository and UmbrellaReviewRepository found in
 * the given scope; the getClass calls make a null scope or parameters holder throw
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReviewInteractorFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new ReviewInteractor((ReviewApiRepository) scope.get(ClassReferences.factory.classOf(ReviewApiRepository.class), null, null), (UmbrellaReviewRepository) scope.get(ClassReferences.factory.classOf(UmbrellaReviewRepository.class), null, null));
    }
}
