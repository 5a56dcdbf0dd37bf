/*
 * Factory function that creates a FeedbackViewModel from three objects resolved in the receiving
 * DependencyScope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.FeedbackViewModel;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackDependencies;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackLoop;

import kotlin.jvm.functions.Function2;

public final class FeedbackViewModelFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        DependencyScope scope = (DependencyScope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        // Lookups follow constructor order: FeedbackDependencies, FeedbackRouter, then
        // FeedbackLoop. A FeedbackLoop lookup in turn needs a reducer, an update and a store
        // available in the same scope.
        return new FeedbackViewModel((FeedbackDependencies) scope.get(Reflection.factory.kotlinClass(FeedbackDependencies.class), null, null), (FeedbackRouter) scope.get(Reflection.factory.kotlinClass(FeedbackRouter.class), null, null), (FeedbackLoop) scope.get(Reflection.factory.kotlinClass(FeedbackLoop.class), null, null));
    }
}
