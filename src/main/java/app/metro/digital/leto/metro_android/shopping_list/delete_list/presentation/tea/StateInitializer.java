/*
 * Reduces the screen lifecycle messages of the delete-list screen. Closing emits CloseScreen.
 * Opening reads the params stored in state: Delete queues one DeleteListCommand, while Clear
 * queues one ClearListCommand and emits CloseScreen in the same update. The state slot of the
 * update is null in every branch; the second argument carries effects and the third carries
 * commands.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams;

import kotlin.NoWhenBranchMatchedException;

import java.util.Collections;

import unnamed.DeleteShoppingListState;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

public final class StateInitializer implements Reducer {
    @Override
    public StateUpdate reduce(Object state, Object message) {
        StateUpdate stateUpdate;
        DeleteShoppingListState currentState = (DeleteShoppingListState) state;
        // Any message that is not a ScreenMessage fails this cast with ClassCastException before a
        // branch runs.
        DeleteShoppingListMessage.ScreenMessage incomingMessage = (DeleteShoppingListMessage.ScreenMessage) message;
        if (incomingMessage instanceof DeleteShoppingListMessage.ScreenMessage.ScreenClosed) {
            stateUpdate = new StateUpdate<>(null, Collections.singletonList(DeleteShoppingListEffect.CloseScreen.INSTANCE), null);
        } else if (incomingMessage instanceof DeleteShoppingListMessage.ScreenMessage.ScreenOpened) {
            DeleteShoppingListParams params = currentState.getParams();
            if (params instanceof DeleteShoppingListParams.Delete) {
                stateUpdate = new StateUpdate<>(null, null, Collections.singletonList(new Command.DeleteListCommand(((DeleteShoppingListParams.Delete) params).getShoppingListId())));
            } else {
                // Params other than Delete or Clear throw NoWhenBranchMatchedException, as does an
                // unknown ScreenMessage below.
                if (!(params instanceof DeleteShoppingListParams.Clear)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Clearing closes the screen right away while the command runs
                stateUpdate = new StateUpdate<>(null, Collections.singletonList(DeleteShoppingListEffect.CloseScreen.INSTANCE), Collections.singletonList(new Command.ClearListCommand(((DeleteShoppingListParams.Clear) params).getShoppingListId())));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return stateUpdate;
    }
}
