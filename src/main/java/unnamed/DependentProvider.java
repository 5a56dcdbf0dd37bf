/*
 * Invoked with a scope and a parameters holder. The parameters are only null-checked, and both
 * dependencies are fetched from the scope by their class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds DependentComponent from the CardHolderTracker and ResourceStringResolver found in the scope.
 */
public final class DependentProvider implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope = (Scope) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope.getClass();
        parametersHolder.getClass();
        TypeQualifierFactory typeQualifierFactory = Reflection.ReflectionFactory;
        // Both lookups pass only the class key, with null for the qualifier and the parameters.
        CardHolderTracker cardHolderTracker = (CardHolderTracker)scope.get(typeQualifierFactory.getOrCreateKotlinClass(CardHolderTracker.class), null, null);
        ResourceStringResolver configProvider2 = (ResourceStringResolver)scope.get(typeQualifierFactory.getOrCreateKotlinClass(ResourceStringResolver.class), null, null);
        return new DependentComponent(cardHolderTracker, configProvider2);
    }
}
