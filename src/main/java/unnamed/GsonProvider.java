/*
 * Factory function that wraps the Gson instance resolved from the receiving DependencyScope in a
 * new FeedbackJsonMapper.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

public final class GsonProvider implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        DependencyScope scope = (DependencyScope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        return new FeedbackJsonMapper((Gson) scope.get(Reflection.factory.kotlinClass(Gson.class), null, null));
    }
}
