package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment;
import app.metro.digital.leto.metro_android.core.Text;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.CheckoutEvent;
import unnamed.DeliveryCommentInputState;
import unnamed.ErrorMessageParser;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.MultiAdapter2;
import unnamed.OnCloseClick;
import unnamed.OnCommentUpdated;
import unnamed.OnUpdateCommentClick;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Pure state transitions for the comment input. Saving is requested as a command, and the loading
 * flag is set only when the repository reports Loading.
 */
public final class DeliveryCommentReducer implements Reducer {

    public DeliveryCommentReducer() {
    }

    @Override
    public final StateUpdate reduce(Object obj, Object obj1) {
        DeliveryCommentInputState state = (DeliveryCommentInputState) obj;
        CheckoutEvent event = (CheckoutEvent) obj1;
        if (event instanceof OnCloseClick) {
            DeliveryCommentInputEffect close = DeliveryCommentInputEffect.Close.INSTANCE;
            // Closing passes no state and no command, only the Close effect.
            return new StateUpdate<>(null, ListFactory.listOf(new DeliveryCommentInputEffect[]{close}), null);
        } else {
            if (event instanceof OnUpdateCommentClick) {
                // Whitespace is trimmed before both the comparison and the save. For example,
                // initial "Gate 3" and input "  Gate 3 " close without saving.
                String comment = StringsKt.trim(((OnUpdateCommentClick) event).comment).toString();
                String initialComment = state.initialComment;
                // Only save when the trimmed comment differs from the initial one
                if (!(initialComment == null ? "" : initialComment).equals(comment)) {
                    DeliveryCommentInputCommand command = new DeliveryCommentInputCommand.UpdateComment(comment);
                    return new StateUpdate<>(null, null, ListFactory.listOf(new DeliveryCommentInputCommand[]{command}));
                }

                // An unchanged comment skips the repository. A null initial comment with empty
                // input also closes here.
                DeliveryCommentInputEffect close = DeliveryCommentInputEffect.Close.INSTANCE;
                return new StateUpdate<>(null, ListFactory.listOf(new DeliveryCommentInputEffect[]{close}), null);
            } else if (event instanceof OnCommentUpdated) {
                Resource2<CheckoutComment> result = ((OnCommentUpdated) event).comment;
                if (result instanceof Resource2.Data) {
                    // Loading is cleared before closing with the comment the server returned, not
                    // the one typed.
                    DeliveryCommentInputState newState = DeliveryCommentInputState.withLoading(state, false);
                    CheckoutComment savedComment = (CheckoutComment) ((Resource2.Data) result).data;
                    DeliveryCommentInputEffect effect = new DeliveryCommentInputEffect.CloseWithResult(savedComment);
                    return new StateUpdate<>(newState, ListFactory2.listOf(effect), null);
                }
                if (result instanceof Resource2.Error) {
                    DeliveryCommentInputState newState = DeliveryCommentInputState.withLoading(state, false);
                    Regex pattern = ErrorMessageParser.pattern;
                    // On error the screen stays open with loading cleared, so the user can retry.
                    Text text = ErrorMessageParser.toUserText(((Resource2.Error) result).error);
                    DeliveryCommentInputEffect.ShowMessage effect = new DeliveryCommentInputEffect.ShowMessage(text);
                    return new StateUpdate<>(newState, ListFactory2.listOf(effect), null);
                }
                if (result instanceof Resource2.Loading) {
                    DeliveryCommentInputState newState = DeliveryCommentInputState.withLoading(state, true);
                    // Loading only raises the flag and emits no effects.
                    return new StateUpdate<>(newState, null, null);
                }

                MultiAdapter2.noWhenBranchMatched();
                return null;
            }

            MultiAdapter2.noWhenBranchMatched();
            return null;
        }
    }
}
