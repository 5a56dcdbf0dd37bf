/*
 * Sits between a presenter and the attached PaymentView instances, using Moxy. Each view method
 * wraps its arguments in a ViewCommand and hands it to viewCommands.beforeApply. It then forwards
 * the call to every attached view and finally calls afterApply. The command's strategy decides
 * what Moxy keeps for replay onto views that attach later. UI state uses add-to-end-single,
 * dialogs use one-execution, and messages and codes use skip.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class FeedbackViewState extends MvpViewState<PaymentView> implements PaymentView {
    @Override
    public final void showCode(int errors) {
        ShowCodeCommand command = new ShowCodeCommand(errors);
        this.viewCommands.beforeApply(command);
        // With no attached view, the method returns before afterApply, leaving the command to
        // whatever its strategy did in beforeApply.
        if (hasNotView()) {
            return;
        }
        for (PaymentView viewState : views) {
            viewState.showCode(errors);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDialog(DialogEvent isLoading) {
        SideEffectsCommand command = new SideEffectsCommand(isLoading);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentView viewState : views) {
            viewState.showDialog(isLoading);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showItems(AddToBasketUiState uiState) {
        UiStateCommand command = new UiStateCommand(uiState);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentView viewState : views) {
            viewState.showItems(uiState);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentView viewState : views) {
            viewState.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowMessageCommand extends ViewCommand<PaymentView> {
        public ShowMessageCommand(String tag, Class<? extends StateStrategy> strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(PaymentView view) {
            view.showMessage(null);
        }
    }

    public final class ShowCodeCommand extends ViewCommand<PaymentView> {
        public ShowCodeCommand(int errors) {
            super("showMessage", SkipStrategy.class);
            this.code = errors;
        }

        public final int code;

        @Override
        public final void apply(PaymentView view) {
            view.showCode(this.code);
        }
    }

    public final class SideEffectsCommand extends ViewCommand<PaymentView> {
        public SideEffectsCommand(DialogEvent isLoading) {
            // Under OneExecutionStateStrategy, the dialog event is delivered to a view once. If no
            // view is attached yet, it waits for the first one.
            super("handleSideEffects", OneExecutionStateStrategy.class);
            this.event = isLoading;
        }

        public final DialogEvent event;

        @Override
        public final void apply(PaymentView view) {
            view.showDialog(this.event);
        }
    }

    public final class UiStateCommand extends ViewCommand<PaymentView> {
        public UiStateCommand(AddToBasketUiState uiState) {
            // AddToEndSingleStrategy keeps only the latest command of this class, so a view that
            // attaches later gets just the most recent UI state.
            super("handleUiState", AddToEndSingleStrategy.class);
            this.uiState = uiState;
        }

        public final AddToBasketUiState uiState;

        /**
         * Moxy calls apply to replay the stored state onto a view that attaches later.
         */
        @Override
        public final void apply(PaymentView view) {
            view.showItems(this.uiState);
        }
    }
}
