/*
 * Decides how each CheckoutEvent on the delivery-comment screen changes the input state and which
 * effects or commands follow. A save click either closes the screen or issues an UpdateComment
 * command for DeliveryCommentProcessor. The OnCommentUpdated events that come back then set or
 * clear the loading flag, and end in a close with the saved comment or in an error message. Each
 * StateUpdate takes the new state, the effects and the commands, in that order.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment;
import app.metro.digital.leto.metro_android.core.Text;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.CheckoutEvent;
import unnamed.DeliveryCommentInputState;
import unnamed.ErrorMessageParser;
import unnamed.ListFactory;
import kotlin.collections.CollectionsKt;
import unnamed.OnCloseClick;
import unnamed.OnCommentUpdated;
import unnamed.OnUpdateCommentClick;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import com.metro.tea.core.reducer.StateUpdate;

public final class DeliveryCommentReducer implements Reducer {

    public DeliveryCommentReducer() {
    }

    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        DeliveryCommentInputState state = (DeliveryCommentInputState) stateObject;
        CheckoutEvent event = (CheckoutEvent) eventObject;
        if (event instanceof OnCloseClick) {
            DeliveryCommentInputEffect close = DeliveryCommentInputEffect.Close.INSTANCE;
            // Closing drops whatever was typed; no state is built and no command is sent.
            return new StateUpdate<>(null, ListFactory.listOf(new DeliveryCommentInputEffect[]{close}), null);
        } else {
            if (event instanceof OnUpdateCommentClick) {
                // Trimming first means whitespace-only edits count as no change: with initial
                // comment "Gate 3" and typed "  Gate 3 ", the comparison matches and the screen
                // just closes.
                String comment = StringsKt.trim(((OnUpdateCommentClick) event).getComment()).toString();
                String initialComment = state.getInitialComment();
                // Only save when the trimmed comment differs from the initial one
                if (!(initialComment == null ? "" : initialComment).equals(comment)) {
                    // The command carries the trimmed text, not the raw input.
                    DeliveryCommentInputCommand command = new DeliveryCommentInputCommand.UpdateComment(comment);
                    return new StateUpdate<>(null, null, ListFactory.listOf(new DeliveryCommentInputCommand[]{command}));
                }

                // Also reached when a null initial comment meets an empty or blank entry, since
                // both sides then compare as "".
                DeliveryCommentInputEffect close = DeliveryCommentInputEffect.Close.INSTANCE;
                return new StateUpdate<>(null, ListFactory.listOf(new DeliveryCommentInputEffect[]{close}), null);
            } else if (event instanceof OnCommentUpdated) {
                Resource<CheckoutComment> result = ((OnCommentUpdated) event).getComment();
                if (result instanceof Resource.Success) {
                    // The second copy argument is the loading flag; both success and failure clear
                    // it, and the initial comment is kept.
                    DeliveryCommentInputState newState = state.copy(state.getInitialComment(), false);
                    CheckoutComment savedComment = (CheckoutComment) ((Resource.Success) result).getData();
                    // The caller receives the comment taken from the Success resource, not the
                    // text typed in this screen.
                    DeliveryCommentInputEffect effect = new DeliveryCommentInputEffect.CloseWithResult(savedComment);
                    return new StateUpdate<>(newState, CollectionsKt.listOf(effect), null);
                }
                if (result instanceof Resource.Failure) {
                    DeliveryCommentInputState newState = state.copy(state.getInitialComment(), false);
                    Regex pattern = ErrorMessageParser.transactionPattern;
                    // ErrorMessageParser turns the throwable into user-facing Text, shown as a
                    // message while the screen stays open.
                    Text text = ErrorMessageParser.toUserText(((Resource.Failure) result).getThrowable());
                    DeliveryCommentInputEffect.ShowMessage effect = new DeliveryCommentInputEffect.ShowMessage(text);
                    return new StateUpdate<>(newState, CollectionsKt.listOf(effect), null);
                }
                if (result instanceof Resource.Loading) {
                    // Loading only raises the flag; later clicks still compare against the same
                    // initial comment.
                    DeliveryCommentInputState newState = state.copy(state.getInitialComment(), true);
                    return new StateUpdate<>(newState, null, null);
                }

                // A Resource that is none of Success, Failure or Loading throws
                // NoWhenBranchMatchedException.
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // Events other than the three handled types also throw NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
