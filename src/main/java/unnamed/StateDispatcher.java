/*
 * Reducer that routes each message to one of two reducers by the message's type, with branch
 * choosing the message family: 0 for DeleteListMessage, 1 for OrderDetailsMessage, and any other
 * value for ListingMessage. In each family, the first type goes to matchingHandler and the second
 * to otherHandler. Any other message gets a StateUpdate built from three nulls.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsMessage;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteListMessage;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;

public final class StateDispatcher implements Reducer {
    public final int branch;
    public final Reducer matchingHandler;
    public final Reducer otherHandler;

    public StateDispatcher(Reducer matchingHandler, Reducer otherHandler, int branch) {
        this.branch = branch;
        this.matchingHandler = matchingHandler;
        this.otherHandler = otherHandler;
    }

    @Override
    public final StateUpdate reduce(Object state, Object event) {
        int branch = this.branch;
        Reducer otherHandler = this.otherHandler;
        Reducer matchingHandler = this.matchingHandler;
        switch (branch) {
            case 0:
                return (event instanceof DeleteListMessage.ScreenMessage)
                        ? matchingHandler.reduce(state, event)
                        : (event instanceof DeleteListMessage.ReachedMessage)
                            ? otherHandler.reduce(state, event)
                            : new StateUpdate<>(null, null, null);
            case 1:
                // Example: with branch 1, an OrderDetailsMessage.ResultEvent reaches otherHandler,
                // while a ListingMessage.ListingEvent matches neither check and gets the all-null
                // update.
                return (event instanceof OrderDetailsMessage.ScreenEvent)
                        ? matchingHandler.reduce(state, event)
                        : (event instanceof OrderDetailsMessage.ResultEvent)
                            ? otherHandler.reduce(state, event)
                            : new StateUpdate<>(null, null, null);
            // Any branch other than 0 and 1, such as 2 or -1, selects the listing family.
            default:
                return (event instanceof ListingMessage.ListingEvent) 
                        ? matchingHandler.reduce(state, event)
                        : (event instanceof ListingMessage.ListingResult)
                            ? otherHandler.reduce(state, event)
                            : new StateUpdate<>(null, null, null);
        }
    }
}
