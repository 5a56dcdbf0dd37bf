/*
 * Dependency definition that builds an ErrorLogger from the PreferenceStore and CookieRepository
 * resolved out of the given scope, in that order, each lookup passing null for its other two
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SessionDefinition implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope3 scope3 = (Scope3) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope3.getClass();
        parametersHolder.getClass();
        TypeQualifierFactory reflectionFactory = Reflection.ReflectionFactory;
        return new ErrorLogger((PreferenceStore) scope3.get(reflectionFactory.classOf(PreferenceStore.class), null, null), (CookieRepository) scope3.get(reflectionFactory.classOf(CookieRepository.class), null, null));
    }
}
