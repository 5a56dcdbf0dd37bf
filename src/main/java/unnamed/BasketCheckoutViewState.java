/*
 * Moxy view state for a customer view. Each show call wraps its arguments in a command, passes it
 * to the command queue through beforeApply, forwards the call to every attached view, and then
 * calls afterApply. When no view is attached, the method returns right after beforeApply. The
 * queued command, kept or dropped according to its strategy, is then replayed through its apply
 * method to views that attach later. The nested command classes hold the arguments that replay
 * needs.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class BasketCheckoutViewState extends MvpViewState<CustomerView> implements CustomerView {

    @Override
    public final void showCustomer(CustomerResponse customer) {
        ShowBasketCheckoutTypeCommand showBasketCheckoutTypeCommand = new ShowBasketCheckoutTypeCommand(customer);
        // beforeApply runs even when no view is attached. Under AddToEndSingleStrategy the queue
        // keeps only the newest customer command, and that is the one a later view receives.
        this.viewCommands.beforeApply(showBasketCheckoutTypeCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView view : this.views) {
            view.showCustomer(customer);
        }
        this.viewCommands.afterApply(showBasketCheckoutTypeCommand);
    }

    @Override
    public final void showLoading(boolean isLoading) {
        // The flag is set on the command before it is queued because the constructor takes only
        // the tag and strategy, and a replayed command reads isLoading.
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand("enableSpinner", AddToEndSingleStrategy.class);
        enableSpinnerCommand.isLoading = isLoading;
        this.viewCommands.beforeApply(enableSpinnerCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView view : this.views) {
            view.showLoading(isLoading);
        }
        this.viewCommands.afterApply(enableSpinnerCommand);
    }

    @Override
    public final void showErrorCode(int code) {
        ShowCodeCommand showCodeCommand = new ShowCodeCommand(code);
        // SkipStrategy keeps nothing in the queue, so an error code sent while no view is attached
        // is never shown.
        this.viewCommands.beforeApply(showCodeCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView view : this.views) {
            view.showErrorCode(code);
        }
        this.viewCommands.afterApply(showCodeCommand);
    }

    @Override
    public final void showMessage(String message) {
        // SkipStrategy here too: a message reaches only the views attached at the moment of the
        // call.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    public final class ShowBasketCheckoutTypeCommand extends ViewCommand {
        public final CustomerResponse customer;
        public ShowBasketCheckoutTypeCommand(CustomerResponse customer) {
            super("showBasketCheckoutType", AddToEndSingleStrategy.class);
            this.customer = customer;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((CustomerView)mvpView).showCustomer(this.customer);
        }
    }

    public final class EnableSpinnerCommand extends ViewCommand {
        /**
         * Written by showLoading after construction and read again when the command is replayed.
         */
        private boolean isLoading;
        public EnableSpinnerCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((CustomerView)mvpView).showLoading(this.isLoading);
        }
    }

    public final class ShowCodeCommand extends ViewCommand {
        public final int code;
        public ShowCodeCommand(int code) {
            super("showMessage", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((CustomerView)mvpView).showErrorCode(this.code);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((CustomerView)mvpView).showMessage(null);
        }
    }
}
