/*
 * Routes each message to one of two reducers by its type: user actions go to the first handler and
 * data updates to the second.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;

public final class ActionRouter implements Reducer {
    public final Reducer firstHandler;
    public final Reducer secondHandler;

    public ActionRouter(Reducer handler1, Reducer handler2) {
        this.firstHandler = handler1;
        this.secondHandler = handler2;
    }

    @Override
    public final StateUpdate reduce(Object state, Object msg) {
        if (msg instanceof TeaMessage.UserAction) {
            return firstHandler.reduce(state, msg);
        } else if (msg instanceof TeaMessage.DataUpdate) {
            return secondHandler.reduce(state, msg);
        } else {
            // Any other message type reaches neither reducer and gets an update whose three
            // arguments are all null.
            return new StateUpdate<>(null, null, null);
        }
    }
}
