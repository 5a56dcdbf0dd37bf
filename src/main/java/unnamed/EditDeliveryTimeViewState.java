/*
 * Moxy view state for the edit delivery time screen. Each view call is wrapped in a command and
 * passed to the command queue. The command is then applied to every attached view and marked as
 * applied. showState uses AddToEndSingleStrategy, so only the latest state is kept and re-sent to
 * views that attach later. showDeliveryTimeSlots uses OneExecutionStateStrategy, so an effect is
 * delivered once and not replayed.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffect;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class EditDeliveryTimeViewState extends MvpViewState<EditDeliveryTimeView> implements EditDeliveryTimeView {
    @Override
    public final void showDeliveryTimeSlots(EditDeliveryTimeEffect effect) {
        HandleSideEffectCommand command = new HandleSideEffectCommand(effect);
        viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is delivered when a view attaches. A one-execution command is then dropped after
        // that single delivery.
        if (hasNotView()) {
            return;
        }
        for (EditDeliveryTimeView view : this.views) {
            view.showDeliveryTimeSlots(effect);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showState(EditDeliveryTimeUiState state) {
        OnStateChangedCommand command = new OnStateChangedCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditDeliveryTimeView view : this.views) {
            view.showState(state);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shown again to each newly attached view until a newer state replaces it.
     */
    public final class OnStateChangedCommand extends ViewCommand<EditDeliveryTimeView> {
        public final EditDeliveryTimeUiState state;

        public OnStateChangedCommand(EditDeliveryTimeUiState editDeliveryTimeUiState) {
            // The strategy uses this tag to replace earlier commands that have the same tag.
            super("showState", AddToEndSingleStrategy.class);
            this.state = editDeliveryTimeUiState;
        }

        @Override
        public final void apply(EditDeliveryTimeView editDeliveryTimeView) {
            editDeliveryTimeView.showState(this.state);
        }
    }

    /**
     * Carries a single effect. Once a view has received it, it is not shown again.
     */
    public final class HandleSideEffectCommand extends ViewCommand<EditDeliveryTimeView> {
        public final EditDeliveryTimeEffect effect;

        public HandleSideEffectCommand(EditDeliveryTimeEffect editDeliveryTimeEffect) {
            super("showDeliveryTimeSlots", OneExecutionStateStrategy.class);
            this.effect = editDeliveryTimeEffect;
        }

        @Override
        public final void apply(EditDeliveryTimeView editDeliveryTimeView) {
            editDeliveryTimeView.showDeliveryTimeSlots(this.effect);
        }
    }
}
