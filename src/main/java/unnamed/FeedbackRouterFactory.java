/*
 * Factory function that returns a new FeedbackRouter on each call, with no dependencies taken from
 * the scope or parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FeedbackRouterFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        DependencyScope scope = (DependencyScope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        return new FeedbackRouter();
    }
}
