/*
 * A Moxy view state that stands in for MessageView6. Each call wraps its argument in a command and
 * hands it to viewCommands.beforeApply, where its strategy decides whether it is kept for views
 * attached later. If no view is attached, it stops there. Otherwise it forwards the call to every
 * attached view and then calls afterApply. Commands replay by calling the matching view method
 * again.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ProfileViewState extends MvpViewState<MessageView6> implements MessageView6 {

    @Override
    public final void showMessageResId(final int message_resource) {
        ShowMessageResIdCommand command = new ShowMessageResIdCommand(message_resource);
        this.viewCommands.beforeApply(command);

        // With no view attached, the command has already been recorded by beforeApply, but
        // afterApply is never reached.
        if (this.hasNotView()) {
            return;
        }

        for (MessageView6 message : this.views) {
            message.showMessageResId(message_resource);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(final String message) {
        // Tagged "setEmail" with AddToEndSingleStrategy, so only the latest plain message is kept
        // and replayed to views attached later.
        SetEmailCommand command = new SetEmailCommand(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (MessageView6 message2 : this.views) {
            message2.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage5(final String message) {
        // Uses the "showMessage" tag with SkipStrategy, so the message reaches only the views
        // attached now and is not replayed.
        ShowMessageTextCommand command = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        command.message = message;
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (MessageView6 message2 : this.views) {
            message2.showMessage5(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * message is set after construction, so it must be assigned before the command is applied.
     */
    public final class ShowMessageTextCommand extends ViewCommand {
        public String message;

        public ShowMessageTextCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(MvpView viewImpl) {
            ((MessageView6) viewImpl).showMessage5(this.message);
        }
    }

    public final class ShowMessageResIdCommand extends ViewCommand {
        public final int messageResId;

        public ShowMessageResIdCommand(int resId) {
            // SkipStrategy means a resource message shown while no view is attached is not
            // delivered later.
            super("showMessage", SkipStrategy.class);
            this.messageResId = resId;
        }

        @Override
        public final void apply(MvpView viewImpl) {
            ((MessageView6) viewImpl).showMessageResId(this.messageResId);
        }
    }

    public final class SetEmailCommand extends ViewCommand {
        public final String email;

        public SetEmailCommand(String email) {
            super("setEmail", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public final void apply(MvpView viewImpl) {
            ((MessageView6) viewImpl).showMessage(this.email);
        }
    }
}
