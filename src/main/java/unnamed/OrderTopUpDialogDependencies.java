package unnamed;

import com.metro.tea.core.event_source.EventSource;
import com.metro.tea.core.reducer.Reducer;

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpCommand;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpEffect;

/**
 * Pairs the order top-up reducer with its event source. Both use Action3 and OrderTopUpCommand, so
 * they must be built for the same dialog.
 */
public final class OrderTopUpDialogDependencies {

    public final Reducer<OrderTopUpState, Action3, OrderTopUpEffect, OrderTopUpCommand> reducerStore;
    public final EventSource<Action3, OrderTopUpCommand> effectsFlow;

    public OrderTopUpDialogDependencies(
            Reducer<OrderTopUpState, Action3, OrderTopUpEffect, OrderTopUpCommand> reducerStore,
            EventSource<Action3, OrderTopUpCommand> effectsFlow) {
        this.reducerStore = reducerStore;
        this.effectsFlow = effectsFlow;
    }
}
