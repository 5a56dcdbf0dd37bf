/*
 * Routes feedback screen messages by their runtime type. UI messages go to the first reducer and
 * internal messages to the second.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackScreenMessage;

public final class FeedbackEventRouter implements Reducer {
    public final Reducer firstHandler;
    public final Reducer secondHandler;

    public FeedbackEventRouter(Reducer firstHandler, Reducer secondHandler) {
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        if (o1 instanceof FeedbackScreenMessage.Ui) {
            return this.firstHandler.reduce(o, o1);
        }
        if (o1 instanceof FeedbackScreenMessage.Internal) {
            return this.secondHandler.reduce(o, o1);
        }
        // Any other message is not treated as an error. The caller gets a StateUpdate built with
        // three nulls.
        return new StateUpdate(null, null, null);
    }
}
