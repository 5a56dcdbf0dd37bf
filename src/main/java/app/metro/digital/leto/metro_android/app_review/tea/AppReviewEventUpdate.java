/*
 * Reduces user interface events for the app review screen into a StateUpdate of state, commands
 * and actions. Commands are AppReviewCmd singletons. The third StateUpdate slot carries
 * AppReviewAction values of the kind AppReviewStore.dispatch accepts.
 */
package app.metro.digital.leto.metro_android.app_review.tea;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import kotlin.NoWhenBranchMatchedException;
import unnamed.FeedbackRating;
import unnamed.Resource;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

public final class AppReviewEventUpdate implements Reducer {
    @Override
    public final StateUpdate reduce(Object state, Object message) {
        AppReviewState currentState = (AppReviewState) state;
        AppReviewMessage.UiEvent uiEvent = (AppReviewMessage.UiEvent) message;
        currentState.getClass();
        uiEvent.getClass();
        List cmds;
        // HighRating keeps the state and emits RequestAppReview.
        if (uiEvent instanceof AppReviewMessage.UiEvent.OnHighRating) {
            AppReviewState newState = currentState;
            cmds = Collections.singletonList(AppReviewCmd.RequestAppReview.INSTANCE);
            return new StateUpdate(newState, cmds, null);
        } else if (uiEvent instanceof AppReviewMessage.UiEvent.OnAppReviewCompleted) {
            // Requests Dismiss and passes null in place of the current state, unlike the
            // OnHighRating branch.
            cmds = Arrays.asList(new AppReviewCmd[]{AppReviewCmd.Dismiss.INSTANCE});
            return new StateUpdate(null, cmds, null);
        } else if (uiEvent instanceof AppReviewMessage.UiEvent.OnSendFeedbackClicked) {
            FeedbackRating sendFeedbackClicked = ((AppReviewMessage.UiEvent.OnSendFeedbackClicked) uiEvent).getRating();
            AppReviewState newState = currentState;
            Resource<Optional<Integer>> storeId = currentState.getStoreId();
            // Takes a store id only from a Resource.Success whose Optional holds a value. For
            // example, Success holding 7 gives SendFeedback(text, 7), while any other Resource, or
            // an empty Optional, leaves integer null.
            Integer integer = storeId instanceof Resource.Success && ((Resource.Success<Optional<Integer>>) storeId).getData() != null
                    ? ((Resource.Success<Optional<Integer>>) storeId).getData().toNullable() : null;
            // Falls back to store 12 when no store id is known yet.
            int i = integer != null ? integer.intValue() : 12;
            String feedbackText = sendFeedbackClicked.getText();
            // Sends both requests together, feedback first, and emits no command. Because
            // AppReviewStore flat-maps actions, their results can arrive in either order.
            List actions = Arrays.asList(new AppReviewAction[]{
                    new AppReviewAction.SendFeedback(feedbackText, i), new AppReviewAction.SendRating(sendFeedbackClicked.getRating())});
            return new StateUpdate(newState, null, actions);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
