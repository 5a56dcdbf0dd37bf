/*
 * Records and forwards OrderTopUpView calls through Moxy's view-command queue, so that a view
 * attaching later can be given what it missed. Each view method wraps its argument in a
 * ViewCommand, lets viewCommands.beforeApply store it according to the command's strategy, and,
 * only if a view is attached, calls the same method on every attached view before afterApply. The
 * strategy of each command decides what a late view receives: the newest state, effects once each,
 * and no messages.
 */
package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpEffect;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class OrderTopUpViewState extends MvpViewState<OrderTopUpView> implements OrderTopUpView {

    @Override
    public final void onSideEffect(OrderTopUpEffect effect) {
        SideEffectCommand command = new SideEffectCommand(effect);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrderTopUpView view : this.views) {
            view.onSideEffect(effect);
        }

        this.viewCommands.afterApply(command);
    }

    // A state or effect handed to the view state by its own names goes the recorded way.
    @Override
    public final void renderState(OrderTopUpUiState state) {
        onStateChanged(state);
    }

    @Override
    public final void handleEffect(OrderTopUpEffect effect) {
        onSideEffect(effect);
    }

    @Override
    public final void onStateChanged(OrderTopUpUiState state) {
        StateChangedCommand command = new StateChangedCommand(state);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrderTopUpView view : this.views) {
            view.onStateChanged(state);
        }

        this.viewCommands.afterApply(command);
    }


    public final class MessageResIdCommand extends ViewCommand<OrderTopUpView> {
        public final int messageResId;

        public MessageResIdCommand(int messageResId) {
            // SkipStrategy does not store the command, so a message resource sent while no view is
            // attached is lost.
            super("showMessage", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public final void apply(OrderTopUpView mvpView) {
            mvpView.showMessageResId(this.messageResId);
        }
    }

    @Override
    public final void showMessageResId(int messageResId) {
        MessageResIdCommand command = new MessageResIdCommand(messageResId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrderTopUpView view : this.views) {
            view.showMessageResId(messageResId);
        }

        this.viewCommands.afterApply(command);
    }


    public final class ShowMessageCommand extends ViewCommand<OrderTopUpView> {
        public ShowMessageCommand(String message, Class strategyType) {
            super(message, strategyType);
        }

        @Override
        public final void apply(OrderTopUpView mvpView) {
            mvpView.showMessage(null);
        }

    }

    @Override
    public final void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrderTopUpView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }


    public final class SideEffectCommand extends ViewCommand<OrderTopUpView> {
        public final OrderTopUpEffect sideEffect;

        public SideEffectCommand(OrderTopUpEffect sideEffect) {
            super("onSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = sideEffect;
        }

        @Override
        public final void apply(OrderTopUpView mvpView) {
            mvpView.onSideEffect(this.sideEffect);
        }
    }

    public final class StateChangedCommand extends ViewCommand<OrderTopUpView> {
        public final OrderTopUpUiState state;

        public StateChangedCommand(OrderTopUpUiState state) {
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(OrderTopUpView mvpView) {
            mvpView.onStateChanged(this.state);
        }
    }

}
