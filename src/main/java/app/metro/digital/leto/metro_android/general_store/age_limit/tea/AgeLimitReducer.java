/*
 * Computes the age-limit store's next step from the current state and a message. It returns a
 * StateUpdate of new state, side effects and commands, with null in each slot a branch does not
 * fill. User actions never change state: a click emits ShowAgeLimitDialog, and a verification may
 * emit a command. A received confirmation status is the only path that sets state. Messages
 * without a branch throw IllegalStateException.
 */
package app.metro.digital.leto.metro_android.general_store.age_limit.tea;

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;

import java.util.List;

import unnamed.AgeLimitState;
import com.metro.tea.core.reducer.Reducer;
import app.metro.digital.leto.metro_android.core.rx.Resource;
import com.metro.tea.core.reducer.StateUpdate;

public final class AgeLimitReducer implements Reducer<AgeLimitState, AgeLimitMessage, AgeLimitSideEffect, AgeLimitCommand> {
    @Override
    public final StateUpdate<AgeLimitState, AgeLimitSideEffect, AgeLimitCommand> reduce(AgeLimitState ageLimitState, AgeLimitMessage ageLimitMessage) {
        // getClass() rejects a null state or message with NullPointerException before any branch
        // runs.
        ageLimitState.getClass();
        ageLimitMessage.getClass();
        if (ageLimitMessage instanceof AgeLimitMessage.AgeLimitUserAction) {
            AgeLimitMessage.AgeLimitUserAction ageLimitUserAction = (AgeLimitMessage.AgeLimitUserAction) ageLimitMessage;
            if (ageLimitUserAction instanceof AgeLimitMessage.AgeLimitUserAction.AgeLimitClicked) {
                List<AgeLimitSideEffect> sideEffects = List.of(AgeLimitSideEffect.ShowAgeLimitDialog.INSTANCE);
                return new StateUpdate<>(null, sideEffects, null);
            }
            if (ageLimitUserAction instanceof AgeLimitMessage.AgeLimitUserAction.AgeLimitVerified) {
                // Example: ResultCode.OK yields commands [SetAgeLimitConfirmed], which the command
                // handler turns into a save and a fresh status message. Any other code yields an
                // update with all three slots null.
                return ((AgeLimitMessage.AgeLimitUserAction.AgeLimitVerified) ageLimitUserAction).getResultCode() == ResultCode.OK ? new StateUpdate<>(null, null, List.<AgeLimitCommand>of(AgeLimitCommand.SetAgeLimitConfirmed.INSTANCE)) : new StateUpdate<>(null, null, null);
            }
            // Any user-action subtype not handled above has no branch.
            throw new IllegalStateException("no branch for " + ageLimitUserAction);
        }
        if (!(ageLimitMessage instanceof AgeLimitMessage.AgeLimitUpdate)) {
            throw new IllegalStateException("no branch for " + ageLimitMessage);
        }
        AgeLimitMessage.AgeLimitUpdate ageLimitUpdate = (AgeLimitMessage.AgeLimitUpdate) ageLimitMessage;
        if (ageLimitUpdate instanceof AgeLimitMessage.AgeLimitUpdate.ConfirmationStatusReceived) {
            Resource<Boolean> resource = ((AgeLimitMessage.AgeLimitUpdate.ConfirmationStatusReceived) ageLimitUpdate).getResource();
            // The received resource replaces the whole state.
            return new StateUpdate<>(new AgeLimitState(resource), null, null);
        }
        throw new IllegalStateException("no branch for " + ageLimitUpdate);
    }
}
