/*
 * Factory function that returns a new FeedbackReducer on each call. It reads nothing from its
 * scope or parameters.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackReducer;

import kotlin.jvm.functions.Function2;

public final class FeedbackUpdateFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        DependencyScope scope = (DependencyScope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        return new FeedbackReducer();
    }
}
