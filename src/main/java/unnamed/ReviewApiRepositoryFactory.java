package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds ReviewApiRepository around the PreferenceStore resolved from the scope; null arguments
 * throw.
 */
public final class ReviewApiRepositoryFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new ReviewApiRepository((PreferenceStore) scope.get(ClassReferences.factory.classOf(PreferenceStore.class), null, null));
    }
}
