package app.metro.digital.leto.metro_android.app_review.tea;

import java.util.List;

import unnamed.AppReviewState;
import unnamed.Determinate;
import unnamed.ListFactory2;
import unnamed.MultiAdapter2;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Folds command results into state. Every Determinate branch handles RefreshEvent, ErrorEvent and
 * ClearEvent. Any other subtype reaches throwNoWhenBranch.
 */
public final class AppReviewUpdate implements Reducer {
    @Override
    public final StateUpdate reduce(Object state, Object message) {
        AppReviewState currentState = (AppReviewState) state;
        AppReviewMessage.CommandResult commandResult = (AppReviewMessage.CommandResult) message;
        currentState.getClass();
        commandResult.getClass();
        List list;
        if (commandResult instanceof AppReviewMessage.CommandResult.LastReviewTimeStampUpdated) {
            // Updating the timestamp produces a result with all three parts null.
            return new StateUpdate(null, null, null);
        } else if (commandResult instanceof AppReviewMessage.CommandResult.OnFeedbackSent) {
            Determinate result = ((AppReviewMessage.CommandResult.OnFeedbackSent) commandResult).getResult();
            // RefreshEvent and ErrorEvent store the result and also emit Dismiss. ClearEvent only
            // stores it.
            if (!(result instanceof Determinate.RefreshEvent)
                    && !(result instanceof Determinate.ErrorEvent)
            ) {
                if (result instanceof Determinate.ClearEvent) {
                    AppReviewState newState = AppReviewState.copy(currentState, null, null, (Determinate.ClearEvent) result, 6);
                    return new StateUpdate(newState, null, null);
                }
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }
            // The feedback result goes into the last slot of copy, while the rating result goes
            // into the third slot.
            AppReviewState newState = AppReviewState.copy(currentState, null, null, result, 7);
            list = ListFactory2.listOf(AppReviewCmd.Dismiss.INSTANCE);
            return new StateUpdate(newState, list, null);
        } else if (commandResult instanceof AppReviewMessage.CommandResult.OnRatingSent) {
            Determinate result = ((AppReviewMessage.CommandResult.OnRatingSent) commandResult).getResult();
            // Same rule as feedback: RefreshEvent and ErrorEvent store the result and emit
            // Dismiss, and ClearEvent only stores it.
            if (!(result instanceof Determinate.RefreshEvent)
                    && !(result instanceof Determinate.ErrorEvent)
            ) {
                if (result instanceof Determinate.ClearEvent) {
                    AppReviewState newState = AppReviewState.copy(currentState, null, (Determinate.ClearEvent) result, null, 10);
                    return new StateUpdate(newState, null, null);
                }
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }
            AppReviewState newState = AppReviewState.copy(currentState, null, result, null, 11);
            list = ListFactory2.listOf(AppReviewCmd.Dismiss.INSTANCE);
            return new StateUpdate(newState, list, null);
        } else if (commandResult instanceof AppReviewMessage.CommandResult.OnStoreIdReached) {
            AppReviewMessage.CommandResult.OnStoreIdReached reached =
                (AppReviewMessage.CommandResult.OnStoreIdReached) commandResult;
            // Only storeId is supplied here. The other copy arguments are null.
            AppReviewState newState = AppReviewState.copy(currentState,
                reached.getStoreId(), null, null, 13);
            return new StateUpdate(newState, null, null);
        } else {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
