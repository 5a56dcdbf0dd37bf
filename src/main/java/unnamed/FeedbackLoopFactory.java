/*
 * Factory function that assembles a FeedbackLoop from three objects looked up in the receiving
 * DependencyScope. The parameters argument is cast but never read.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackLoop;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackReducer;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackStore;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackUpdate;

import kotlin.jvm.functions.Function2;

public final class FeedbackLoopFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        DependencyScope scope = (DependencyScope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        // Arguments are resolved in constructor order: reducer, then update, then store. Each is a
        // scope lookup by Kotlin class with no qualifier and no parameters, so each uses whatever
        // the scope holds for that type.
        return new FeedbackLoop((FeedbackReducer) scope.get(Reflection.factory.kotlinClass(FeedbackReducer.class), null, null), (FeedbackUpdate) scope.get(Reflection.factory.kotlinClass(FeedbackUpdate.class), null, null), (FeedbackStore) scope.get(Reflection.factory.kotlinClass(FeedbackStore.class), null, null));
    }
}
