package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea;

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus;
import app.metro.digital.leto.metro_android.core.Text;

import java.util.List;

import kotlin.text.StringsKt;

import unnamed.CancelReason;
import unnamed.CancelReasonSelectedEvent;
import unnamed.CancelReasonsLoaded;
import unnamed.CommentEvent;
import unnamed.ConfirmCancellationMessage;
import unnamed.ConfirmClicked;
import unnamed.Determinate;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.OnCommentChanged;
import unnamed.OrderCancellationReasonState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.WhenErrors;

import www.metro.com.R;

/**
 * Maps a state and an event to a StateUpdate holding a new state, side effects and commands, in
 * that order. Null parts carry nothing.
 */
public final class ReasonReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        OrderCancellationReasonState state = (OrderCancellationReasonState) stateObject;
        CommentEvent event = (CommentEvent) eventObject;
        String str = state.orderId;
        String str2 = state.comment;
        if (event instanceof CancelReasonSelectedEvent) {
            // The event's comment field fills the same slot that the error fallback fills with
            // not_specified. That slot is read back on confirm as selectedCancelReasonCode.
            OrderCancellationReasonState copy$default = OrderCancellationReasonState.copy$default(state, null, ((CancelReasonSelectedEvent) event).comment, null, null, 111);
            return new StateUpdate<>(copy$default, null, null);
        } else if (event instanceof OnCommentChanged) {
            OnCommentChanged onCommentChanged = (OnCommentChanged) event;
            // If the comment text is unchanged, no new state is produced.
            if (str2.equals(onCommentChanged.comment)) {
                return new StateUpdate<>(null, null, null);
            }
            OrderCancellationReasonState copy$default2 = OrderCancellationReasonState.copy$default(state, onCommentChanged.comment, null, null, null, 125);
            return new StateUpdate<>(copy$default2, null, null);
        } else if (event.equals(ConfirmClicked.INSTANCE)) {
            String str3 = state.selectedCancelReasonCode;
            // Confirm does nothing until a reason is selected, so no request is sent without a
            // reason code.
            if (str3 == null) {
                return new StateUpdate<>(null, null, null);
            }
            // a blank comment is sent as no comment
            List list = ListFactory.listOf(new Command[]{new Command.ConfirmCancellation(str, str3, StringsKt.P(str2) ? null : str2)});
            // This issues a command only. The state does not change until
            // ConfirmCancellationMessage reports progress.
            return new StateUpdate<>(null, null, list);
        } else if (event instanceof CancelReasonsLoaded) {
            Resource2<List<CancelReason>> resource2 = ((CancelReasonsLoaded) event).reasons;
            if (resource2 instanceof Resource2.Data) {
                // Loaded reasons are stored as they are. The current selection is kept.
                OrderCancellationReasonState copy$default3 = OrderCancellationReasonState.copy$default(state, null, null, resource2, null, 95);
                return new StateUpdate<>(copy$default3, null, null);
            } else if (resource2 instanceof Resource2.Error) {
                // fall back to a single preselected "other" reason when loading fails
                List list = ListFactory2.singleItemList(new CancelReason("not_specified", "Другое"));
                // Preselecting not_specified lets ConfirmClicked pass the null-code check even if
                // the user chose nothing.
                OrderCancellationReasonState copy$default4 = OrderCancellationReasonState.copy$default(state, null, "not_specified", new Resource2.Data<>(list), null, 79);
                return new StateUpdate<>(copy$default4, null, null);
            } else if (resource2 instanceof Resource2.Loading) {
                OrderCancellationReasonState copy$default5 = OrderCancellationReasonState.copy$default(state, null, null, resource2, null, 95);
                return new StateUpdate<>(copy$default5, null, null);
            } else {
                WhenErrors.noBranchMatched();
                return null;
            }
        } else if (event instanceof ConfirmCancellationMessage) {
            Determinate determinate = ((ConfirmCancellationMessage) event).progress;
            // Even when the cancel request succeeds, an order in IN_DELIVERY shows the
            // transferred_to_courier error instead of the success screen.
            if (determinate instanceof Determinate.RefreshEvent) {
                OrderCancellationReasonState copy$default6 = OrderCancellationReasonState.copy$default(state, null, null, null, determinate, 63);
                List list = ListFactory2.singleItemList(state.status == MarketplaceDeliveryStatus.IN_DELIVERY ? new SideEffect.OpenOrderCancellationError(new Text.StringResourceText(R.string.transferred_to_courier, null, 2, null)) : new SideEffect.OpenOrderCancelledSuccessfullyScreen(str));
                return new StateUpdate<>(copy$default6, list, null);
            } else if (determinate instanceof Determinate.ErrorEvent) {
                // Any failure shows the generic error text and records the error progress.
                OrderCancellationReasonState copy$default7 = OrderCancellationReasonState.copy$default(state, null, null, null, determinate, 63);
                List list = ListFactory2.singleItemList(new SideEffect.OpenOrderCancellationError(new Text.StringResourceText(R.string.error, null, 2, null)));
                return new StateUpdate<>(copy$default7, list, null);
            } else if (determinate instanceof Determinate.ClearEvent) {
                // ClearEvent only records the progress, with no side effect.
                OrderCancellationReasonState copy$default8 = OrderCancellationReasonState.copy$default(state, null, null, null, determinate, 63);
                return new StateUpdate<>(copy$default8, null, null);
            } else {
                WhenErrors.noBranchMatched();
                return null;
            }
        } else {
            // An unhandled CommentEvent subtype reaches the no-match path, so new event types need
            // a branch here.
            WhenErrors.noBranchMatched();
            return null;
        }
    }
}
