package app.metro.digital.leto.metro_android.general_store.age_limit.tea;

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;

import java.util.List;

import unnamed.AgeLimitState;
import unnamed.ListFactory;
import unnamed.MultiAdapter2;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Builds a StateUpdate whose three arguments are a new state, side effects and commands. Each
 * branch fills at most one of them and passes null for the rest.
 */
public final class AgeLimitReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object stateObj, Object messageObj) {
        AgeLimitState ageLimitState = (AgeLimitState) stateObj;
        AgeLimitCommand2 ageLimitCommand2 = (AgeLimitCommand2) messageObj;
        // A null state or message throws NullPointerException here, before any branch runs.
        ageLimitState.getClass();
        ageLimitCommand2.getClass();
        if (ageLimitCommand2 instanceof AgeLimitCommand2.AgeLimitUserAction) {
            AgeLimitCommand2.AgeLimitUserAction ageLimitUserAction = (AgeLimitCommand2.AgeLimitUserAction) ageLimitCommand2;
            if (ageLimitUserAction instanceof AgeLimitCommand2.AgeLimitUserAction.AgeLimitClicked) {
                // A click only asks the UI to show the dialog. The state is not replaced and no
                // command is issued.
                List sideEffects = ListFactory.listOf(new AgeLimitSideEffect[]{AgeLimitSideEffect.ShowAgeLimitDialog.INSTANCE});
                return new StateUpdate(null, sideEffects, null);
            }
            if (ageLimitUserAction instanceof AgeLimitCommand2.AgeLimitUserAction.AgeLimitVerified) {
                // Only ResultCode.OK produces SetAgeLimitConfirmed. Any other result code gives an
                // update with all three arguments null.
                return ((AgeLimitCommand2.AgeLimitUserAction.AgeLimitVerified) ageLimitUserAction).resultCode == ResultCode.OK ? new StateUpdate(null, null, ListFactory.listOf(new AgeLimitCommand[]{AgeLimitCommand.SetAgeLimitConfirmed.INSTANCE})) : new StateUpdate(null, null, null);
            }
            // Any user-action subtype not handled above reaches throwNoWhenBranch.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        if (!(ageLimitCommand2 instanceof AgeLimitCommand2.AgeLimitUpdate)) {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        AgeLimitCommand2.AgeLimitUpdate ageLimitUpdate = (AgeLimitCommand2.AgeLimitUpdate) ageLimitCommand2;
        if (ageLimitUpdate instanceof AgeLimitCommand2.AgeLimitUpdate.ConfirmationStatusReceived) {
            Resource2<Boolean> resource2 = ((AgeLimitCommand2.AgeLimitUpdate.ConfirmationStatusReceived) ageLimitUpdate).resource;
            resource2.getClass();
            // The received resource replaces the whole state. A null resource is rejected by
            // getClass first.
            return new StateUpdate(new AgeLimitState(resource2), null, null);
        }
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
