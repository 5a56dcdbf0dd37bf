/*
 * A factory function that assembles a ReplacementsStoreFactory from a reducer and a feature, both
 * resolved from the scope. Those two types are the ones TeaEProvider and TeaCProvider construct,
 * so the scope must be able to supply both.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsFeature;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsReducer;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsStoreFactory;

import kotlin.jvm.functions.Function2;

public final class TeaFProvider implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope = (Scope) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope.getClass();
        parametersHolder.getClass();
        TypeQualifierFactory typeQualifierFactory = Reflection.ReflectionFactory;
        // The reducer is resolved before the feature, each by its class key alone, and both are
        // passed to the store factory in that order.
        ReplacementsReducer replacementsReducer = (ReplacementsReducer)scope.get(typeQualifierFactory.getOrCreateKotlinClass(ReplacementsReducer.class), null, null);
        ReplacementsFeature replacementsFeature = (ReplacementsFeature)scope.get(typeQualifierFactory.getOrCreateKotlinClass(ReplacementsFeature.class), null, null);
        return new ReplacementsStoreFactory(replacementsReducer, replacementsFeature);
    }
}
