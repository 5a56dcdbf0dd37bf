package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds DependentComponent from the CardHolderTracker and ConfigProvider2 found in the scope.
 */
public final class DependentProvider implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope = (Scope) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope.getClass();
        parametersHolder.getClass();
        TypeQualifierFactory typeQualifierFactory = Reflection.ReflectionFactory;
        // Both dependencies are resolved by type alone, with no qualifier or parameters.
        CardHolderTracker cardHolderTracker = (CardHolderTracker)scope.get(typeQualifierFactory.getOrCreateKotlinClass(CardHolderTracker.class), null, null);
        ConfigProvider2 configProvider2 = (ConfigProvider2)scope.get(typeQualifierFactory.getOrCreateKotlinClass(ConfigProvider2.class), null, null);
        return new DependentComponent(cardHolderTracker, configProvider2);
    }
}
