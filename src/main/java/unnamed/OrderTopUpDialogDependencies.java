package unnamed;

import com.metro.tea.core.event_source.EventSource;
import com.metro.tea.core.reducer.Reducer;

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpCommand;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpEffect;

/**
 * Pairs the order top-up reducer with its event source. Both use OrderTopUpMessage and OrderTopUpCommand, so
 * they must be built for the same dialog.
 */
public final class OrderTopUpDialogDependencies {

    public final Reducer<OrderTopUpState, OrderTopUpMessage, OrderTopUpEffect, OrderTopUpCommand> reducerStore;
    public final EventSource<OrderTopUpMessage, OrderTopUpCommand> effectsFlow;

    public OrderTopUpDialogDependencies(
            Reducer<OrderTopUpState, OrderTopUpMessage, OrderTopUpEffect, OrderTopUpCommand> reducerStore,
            EventSource<OrderTopUpMessage, OrderTopUpCommand> effectsFlow) {
        this.reducerStore = reducerStore;
        this.effectsFlow = effectsFlow;
    }
}
