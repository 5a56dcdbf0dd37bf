/*
 * A factory function that returns a new ReplacementsReducer on every call; the reducer takes no
 * dependencies, so scope and parameters are only null-checked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsReducer;

import kotlin.jvm.functions.Function2;

public final class TeaEProvider implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope = (Scope) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope.getClass();
        parametersHolder.getClass();
        return new ReplacementsReducer();
    }
}
