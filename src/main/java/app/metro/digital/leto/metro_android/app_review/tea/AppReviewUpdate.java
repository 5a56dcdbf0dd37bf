/*
 * Reduces command results into a new AppReviewState, whose constructor takes storeId, ratingSent
 * and feedbackSent in that order. Each branch copies the two slots it does not own and replaces
 * the third. A RefreshEvent or ErrorEvent result also emits Dismiss.
 */
package app.metro.digital.leto.metro_android.app_review.tea;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import unnamed.Determinate;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

public final class AppReviewUpdate implements Reducer {
    @Override
    public final StateUpdate reduce(Object state, Object message) {
        AppReviewState currentState = (AppReviewState) state;
        AppReviewMessage.CommandResult commandResult = (AppReviewMessage.CommandResult) message;
        currentState.getClass();
        commandResult.getClass();
        List list;
        if (commandResult instanceof AppReviewMessage.CommandResult.LastReviewTimeStampUpdated) {
            // The timestamp result changes nothing: state, commands and actions are all null.
            return new StateUpdate(null, null, null);
        } else if (commandResult instanceof AppReviewMessage.CommandResult.OnFeedbackSent) {
            Determinate result = ((AppReviewMessage.CommandResult.OnFeedbackSent) commandResult).getResult();
            // RefreshEvent and ErrorEvent skip this block and reach the Dismiss branch below.
            // ClearEvent is stored with no command, and any other Determinate throws
            // NoWhenBranchMatchedException.
            if (!(result instanceof Determinate.RefreshEvent)
                    && !(result instanceof Determinate.ErrorEvent)
            ) {
                if (result instanceof Determinate.ClearEvent) {
                    AppReviewState newState = new AppReviewState(currentState.getStoreId(), currentState.getRatingSent(), result);
                    return new StateUpdate(newState, null, null);
                }
                throw new NoWhenBranchMatchedException();
            }
            AppReviewState newState = new AppReviewState(currentState.getStoreId(), currentState.getRatingSent(), result);
            list = Collections.singletonList(AppReviewCmd.Dismiss.INSTANCE);
            return new StateUpdate(newState, list, null);
        } else if (commandResult instanceof AppReviewMessage.CommandResult.OnRatingSent) {
            Determinate result = ((AppReviewMessage.CommandResult.OnRatingSent) commandResult).getResult();
            // Uses the same split as for feedback, but the result goes into the ratingSent slot.
            // When both sends end in RefreshEvent or ErrorEvent, Dismiss is emitted twice, once
            // for each result.
            if (!(result instanceof Determinate.RefreshEvent)
                    && !(result instanceof Determinate.ErrorEvent)
            ) {
                if (result instanceof Determinate.ClearEvent) {
                    AppReviewState newState = new AppReviewState(currentState.getStoreId(), result, currentState.getFeedbackSent());
                    return new StateUpdate(newState, null, null);
                }
                throw new NoWhenBranchMatchedException();
            }
            AppReviewState newState = new AppReviewState(currentState.getStoreId(), result, currentState.getFeedbackSent());
            list = Collections.singletonList(AppReviewCmd.Dismiss.INSTANCE);
            return new StateUpdate(newState, list, null);
        } else if (commandResult instanceof AppReviewMessage.CommandResult.OnStoreIdReached) {
            AppReviewMessage.CommandResult.OnStoreIdReached reached =
                (AppReviewMessage.CommandResult.OnStoreIdReached) commandResult;
            // Only storeId changes here.
            AppReviewState newState = new AppReviewState(reached.getStoreId(), currentState.getRatingSent(), currentState.getFeedbackSent());
            return new StateUpdate(newState, null, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
