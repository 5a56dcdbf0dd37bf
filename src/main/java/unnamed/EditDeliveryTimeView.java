/*
 * Moxy view contract for editing delivery time: each new state replaces the earlier one in the
 * view state, while slot effects run only once.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffect;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface EditDeliveryTimeView extends MvpView {
    @AddToEndSingle
    void showState(EditDeliveryTimeUiState state);

    @OneExecution
    void showDeliveryTimeSlots(EditDeliveryTimeEffect effect);
}
