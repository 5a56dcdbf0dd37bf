/*
 * Reduces user-interface events for the delivery-time editor. Requests to load intervals or to
 * save the chosen interval produce a single command, carried in the third StateUpdate slot, for
 * EffectHub to run. Choosing a day or an interval returns a copy of the state with that one value
 * replaced and no command. An event subtype outside these four throws
 * NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import unnamed.EditDeliveryTimeIntervalsModel;
import unnamed.EditDeliveryTimeState;
import com.metro.tea.core.reducer.Reducer;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import com.metro.tea.core.reducer.StateUpdate;

public final class ActionUpdater implements Reducer {
    @Override // unnamed.Reducer
    public final StateUpdate reduce(Object editDeliveryTimeState, Object uiEvent) {
        String intervalId;
        EditDeliveryTimeState editDeliveryTimeState2 = (EditDeliveryTimeState) editDeliveryTimeState;
        EditDeliveryTimeEvent.UiEvent uiEvent2 = (EditDeliveryTimeEvent.UiEvent) uiEvent;
        // A null state or event throws NullPointerException before any branch runs.
        editDeliveryTimeState2.getClass();
        uiEvent2.getClass();
        if (uiEvent2 instanceof EditDeliveryTimeEvent.UiEvent.LoadTimeIntervals) {
            // The order id comes from the event, not from the state.
            return new StateUpdate(null, null, List.of(new EditDeliveryTimeCommand.LoadDeliveryTimeIntervals(((EditDeliveryTimeEvent.UiEvent.LoadTimeIntervals) uiEvent2).getOrderId())));
        }
        if (uiEvent2 instanceof EditDeliveryTimeEvent.UiEvent.OnChangeDayClicked) {
            // Mask 239 clears only bit 16, so only the fourth value argument, the clicked date,
            // replaces its field.
            return new StateUpdate(EditDeliveryTimeState.copy$default(editDeliveryTimeState2, null, null, null, ((EditDeliveryTimeEvent.UiEvent.OnChangeDayClicked) uiEvent2).getDate(), null, false, null, 239), null, null);
        }
        if (uiEvent2 instanceof EditDeliveryTimeEvent.UiEvent.OnChangeIntervalClicked) {
            // Mask 247 clears only bit 8, so only the clicked interval is written into the state.
            return new StateUpdate(EditDeliveryTimeState.copy$default(editDeliveryTimeState2, null, null, ((EditDeliveryTimeEvent.UiEvent.OnChangeIntervalClicked) uiEvent2).getInterval(), null, null, false, null, 247), null, null);
        }
        if (uiEvent2 instanceof EditDeliveryTimeEvent.UiEvent.OnSaveIntervalClicked) {
            // Saving takes the order id from the screen params held in the state.
            String orderId = editDeliveryTimeState2.params.getOrderId();
            EditDeliveryTimeIntervalsModel.TimeInterval timeInterval = editDeliveryTimeState2.selectedInterval;
            // With no selected interval, or one whose id is null, the update command is still
            // sent, with an empty interval id.
            if (timeInterval == null || (intervalId = timeInterval.getIntervalId()) == null) {
                intervalId = "";
            }
            return new StateUpdate(null, null, List.of(new EditDeliveryTimeCommand.UpdateDeliveryInterval(orderId, intervalId)));
        }
        throw new NoWhenBranchMatchedException();
    }
}
