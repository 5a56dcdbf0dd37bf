package app.metro.digital.leto.metro_android.app_review.tea;

import java.util.List;

import unnamed.AppReviewState;
import unnamed.FeedbackRating;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.MultiAdapter2;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.ListFactory2;
import unnamed.ResultMappers;

public final class AppReviewEventUpdate implements Reducer {
    @Override
    public final StateUpdate reduce(Object state, Object message) {
        AppReviewState currentState = (AppReviewState) state;
        AppReviewMessage.UiEvent uiEvent = (AppReviewMessage.UiEvent) message;
        currentState.getClass();
        uiEvent.getClass();
        List cmds;
        // HighRating rebuilds the state with null arguments and emits RequestAppReview.
        if (uiEvent instanceof AppReviewMessage.UiEvent.OnHighRating) {
            AppReviewState newState = AppReviewState.copy(currentState, null, null, null, 14);
            cmds = ListFactory2.listOf(AppReviewCmd.RequestAppReview.INSTANCE);
            return new StateUpdate(newState, cmds, null);
        } else if (uiEvent instanceof AppReviewMessage.UiEvent.OnAppReviewCompleted) {
            // AppReviewCompleted leaves state null and only emits Dismiss.
            cmds = ListFactory.asList(new AppReviewCmd[]{AppReviewCmd.Dismiss.INSTANCE});
            return new StateUpdate(null, cmds, null);
        } else if (uiEvent instanceof AppReviewMessage.UiEvent.OnSendFeedbackClicked) {
            FeedbackRating sendFeedbackClicked = ((AppReviewMessage.UiEvent.OnSendFeedbackClicked) uiEvent).getRating();
            AppReviewState newState = AppReviewState.copy(currentState, null, null, null, 14);
            // storeId is set only after a StoreIdReached result.
            Integer integer = ResultMappers.getNestedValue(currentState.storeId);
            // Falls back to store 12 when no store id is known yet.
            int i = integer != null ? integer.intValue() : 12;
            String feedbackText = sendFeedbackClicked.getText();
            // Feedback and rating are dispatched as two actions to the store. It flat-maps them,
            // so their results can arrive in either order.
            List actions = ListUtils.listOf(new AppReviewAction[]{
                    new AppReviewAction.SendFeedback(feedbackText, i), new AppReviewAction.SendRating(sendFeedbackClicked.getRating())});
            return new StateUpdate(newState, null, actions);
        } else {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
