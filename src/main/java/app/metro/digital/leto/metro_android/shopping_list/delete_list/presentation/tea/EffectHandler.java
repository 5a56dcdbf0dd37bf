/*
 * Reduces the result messages of the command handler. A products result yields a new state that
 * keeps the old params and holds the loaded data. A deletion result puts null in the state slot
 * and emits one ShowDeleteInfo effect.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

import kotlin.NoWhenBranchMatchedException;

import java.util.Collections;

import unnamed.DeleteShoppingListState;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

public final class EffectHandler implements Reducer {
    @Override
    public StateUpdate reduce(Object state, Object message) {
        StateUpdate stateUpdate;
        DeleteShoppingListState currentState = (DeleteShoppingListState) state;
        // Accepts only ReachedMessage inputs; any other message fails this cast with
        // ClassCastException.
        DeleteShoppingListMessage.ReachedMessage incomingMessage = (DeleteShoppingListMessage.ReachedMessage) message;
        if (incomingMessage instanceof DeleteShoppingListMessage.ReachedMessage.OnListProductReached) {
            stateUpdate = new StateUpdate<>(new DeleteShoppingListState(currentState.getParams(), ((DeleteShoppingListMessage.ReachedMessage.OnListProductReached) incomingMessage).getData()), null, null);
        } else {
            if (!(incomingMessage instanceof DeleteShoppingListMessage.ReachedMessage.OnDeleteShoppingListInfoReached)) {
                throw new NoWhenBranchMatchedException();
            }
            // The update carries one effect and no command list.
            stateUpdate = new StateUpdate<>(null, Collections.singletonList(DeleteShoppingListEffect.ShowDeleteInfo.INSTANCE), null);
        }
        return stateUpdate;
    }
}
