/*
 * Maps for-business messages to updates without reading or replacing state. A token request queues
 * the GetToken command, and a successfully received token becomes an OpenUrl side effect carrying
 * the token text. Any other message type throws NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea;

import java.util.List;

import unnamed.ForBusinessMsg;
import unnamed.ForBusinessState;
import unnamed.ListFactory;
import kotlin.collections.CollectionsKt;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.TokenReceived;
import unnamed.TokenRequested;

public final class ForBusinessReducer implements Reducer {

    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        // The state is cast only for its type check; every update returned below passes null as
        // the new state.
        ForBusinessState state = (ForBusinessState) o;
        ForBusinessMsg msg = (ForBusinessMsg) o1;
        if (msg instanceof TokenRequested) {
            List commands = ListFactory.listOf(new ForBusinessCommand[]{ForBusinessCommand.GetToken.INSTANCE});
            StateUpdate stateUpdate = new StateUpdate<>(null, null, commands);

            return stateUpdate;
        } else if (msg instanceof TokenReceived) {
            Resource<String> token = ((TokenReceived) msg).token;
            // Loading and Error tokens give an empty update, so OpenUrl fires only once data
            // arrives.
            if (!(token instanceof Resource.Success)) {
                return new StateUpdate<>(null, null, null);
            }
            // The Success data is cast to String, so a success holding another type fails here
            // with ClassCastException.
            List effects = CollectionsKt.listOf(new ForBusinessSideEffect.OpenUrl((String) ((Resource.Success) token).getData()));
            return new StateUpdate<>(null, effects, null);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
