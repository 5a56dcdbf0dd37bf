package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffect;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state. Each call is recorded as a command for views that attach later, following its
 * strategy, and is then forwarded to the attached views.
 */
public final class EditDeliveryTimeViewState extends MvpViewState<EditDeliveryTimeView> implements EditDeliveryTimeView {
    @Override
    public final void showMessage(int messageResId) {
        ShowMessageResCommand command = new ShowMessageResCommand(messageResId);
        // beforeApply runs even with no view attached, so the command is still recorded.
        // afterApply runs only after views have received the call.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditDeliveryTimeView view : this.views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void handleSideEffect(EditDeliveryTimeEffect effect) {
        HandleSideEffectCommand command = new HandleSideEffectCommand(effect);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditDeliveryTimeView view : this.views) {
            view.handleSideEffect(effect);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onStateChanged(EditDeliveryTimeUiState state) {
        OnStateChangedCommand command = new OnStateChangedCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditDeliveryTimeView view : this.views) {
            view.onStateChanged(state);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String str) {
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditDeliveryTimeView view : this.views) {
            view.showMessage((String) null);
        }
        viewCommands.afterApply(command);
    }

    public final class OnStateChangedCommand extends ViewCommand<EditDeliveryTimeView> {
        public final EditDeliveryTimeUiState state;

        public OnStateChangedCommand(EditDeliveryTimeUiState editDeliveryTimeUiState) {
            // AddToEndSingle keeps only the newest command with this tag, so a view that attaches
            // gets the latest state once.
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = editDeliveryTimeUiState;
        }

        @Override
        public final void apply(EditDeliveryTimeView editDeliveryTimeView) {
            editDeliveryTimeView.onStateChanged(this.state);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<EditDeliveryTimeView> {
        public ShowMessageCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(EditDeliveryTimeView editDeliveryTimeView) {
            editDeliveryTimeView.showMessage((String) null);
        }
    }

    public final class HandleSideEffectCommand extends ViewCommand<EditDeliveryTimeView> {
        public final EditDeliveryTimeEffect effect;

        public HandleSideEffectCommand(EditDeliveryTimeEffect editDeliveryTimeEffect) {
            // OneExecution delivers the effect once and then drops it, so it does not repeat when
            // a view attaches again.
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.effect = editDeliveryTimeEffect;
        }

        @Override
        public final void apply(EditDeliveryTimeView editDeliveryTimeView) {
            editDeliveryTimeView.handleSideEffect(this.effect);
        }
    }

    public final class ShowMessageResCommand extends ViewCommand<EditDeliveryTimeView> {
        public final int messageResId;

        public ShowMessageResCommand(int i) {
            // Skip strategy: the command is not kept, so views attached later never see the
            // message. Both message commands share the tag "showMessage".
            super("showMessage", SkipStrategy.class);
            this.messageResId = i;
        }

        @Override
        public final void apply(EditDeliveryTimeView editDeliveryTimeView) {
            editDeliveryTimeView.showMessage(this.messageResId);
        }
    }
}
