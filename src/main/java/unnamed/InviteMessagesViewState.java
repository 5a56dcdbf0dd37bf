/*
 * Moxy view state for invitation messages: every view method builds a command tagged with its
 * method name, queues it with beforeApply, forwards the call to each attached view and, only when
 * a view is attached, calls afterApply. Message commands use SkipStrategy and are never replayed;
 * the seven outcome commands, from already invited to bring success, use OneExecutionStateStrategy
 * so a view that attaches later receives each pending one once.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements InviteMessagesView itself so a presenter can call it like a view whether or not a
 * real view is attached.
 */
public final class InviteMessagesViewState extends MvpViewState<InviteMessagesView> implements InviteMessagesView {

    /**
     * Holds a message code; its fixed "showMessage" tag and SkipStrategy are set here instead of
     * by the caller.
     */
    public final class ShowMessageWithResCommand extends ViewCommand<InviteMessagesView> {
        public final int code;

        public ShowMessageWithResCommand(int code) {
            super("showMessage", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(InviteMessagesView viewObject) {
            viewObject.showMessageCode(this.code);
        }
    }

    /**
     * Tag and strategy come from the caller; showMessage passes "showMessage" and SkipStrategy.
     */
    public final class ShowMessageCommand extends ViewCommand<InviteMessagesView> {
        public ShowMessageCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showMessage((String) null);
        }
    }

    /**
     * Like the other outcome commands below, takes tag and strategy from its caller and carries no
     * data, so replaying it only repeats the view call.
     */
    public final class ShowAlreadyInvitedBySomeoneCommand extends ViewCommand<InviteMessagesView> {
        public ShowAlreadyInvitedBySomeoneCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showAlreadyInvitedBySomeone();
        }
    }

    public final class ShowAlreadyInvitedCommand extends ViewCommand<InviteMessagesView> {
        public ShowAlreadyInvitedCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showAlreadyInvited();
        }
    }

    public final class ShowAlreadyClientCommand extends ViewCommand<InviteMessagesView> {
        public ShowAlreadyClientCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showAlreadyClient();
        }
    }

    public final class ShowAlreadySavingUpCommand extends ViewCommand<InviteMessagesView> {
        public ShowAlreadySavingUpCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showAlreadySavingUp();
        }
    }

    public final class ShowSomethingErrorCommand extends ViewCommand<InviteMessagesView> {
        public ShowSomethingErrorCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showSomethingError();
        }
    }

    public final class ShowBringLimitCommand extends ViewCommand<InviteMessagesView> {
        public ShowBringLimitCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showBringLimit();
        }
    }

    public final class ShowBringSuccessCommand extends ViewCommand<InviteMessagesView> {
        public ShowBringSuccessCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(InviteMessagesView inviteMessagesView) {
            inviteMessagesView.showBringSuccess();
        }
    }

    @Override
    public final void showMessageCode(int msg) {
        ShowMessageWithResCommand showMessageWithResCommand = new ShowMessageWithResCommand(msg);
        // beforeApply comes first on every call, even with no view attached, so the queue sees
        // each command; SkipStrategy keeps this one out of replays.
        this.viewCommands.beforeApply(showMessageWithResCommand);

        // With no view attached the method returns before afterApply, the same early exit every
        // method in this class uses.
        if (this.hasNotView()) {
            return ;
        }
        for (InviteMessagesView view : this.views) {
            view.showMessageCode(msg);
        }

        this.viewCommands.afterApply(showMessageWithResCommand);
    }

    @Override
    public final void showMessage(final String message) {
        // Only the tag and strategy go into the command, not the message, so the text reaches only
        // views attached during this call.
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (InviteMessagesView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showAlreadyInvitedBySomeone() {
        // Each outcome method passes its own name as the tag; OneExecutionStateStrategy keeps the
        // command until it has been applied once.
        ShowAlreadyInvitedBySomeoneCommand command = new ShowAlreadyInvitedBySomeoneCommand("showAlreadyInvitedBySomeone", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        // If no view is attached, afterApply is not called, so the command is left queued for the
        // next view to attach.
        if (this.hasNotView()) {
            return ;
        }
        for (InviteMessagesView view : this.views) {
            view.showAlreadyInvitedBySomeone();
        }

        // afterApply runs after all attached views were called, letting the one-execution strategy
        // drop the command.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showAlreadyInvited() {
        ShowAlreadyInvitedCommand command = new ShowAlreadyInvitedCommand("showAlreadyInvited", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return ;
        }
        for (InviteMessagesView view : this.views) {
            view.showAlreadyInvited();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showAlreadyClient() {
        ShowAlreadyClientCommand command = new ShowAlreadyClientCommand("showAlreadyClient", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return ;
        }
        for (InviteMessagesView view : this.views) {
            view.showAlreadyClient();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showAlreadySavingUp() {
        ShowAlreadySavingUpCommand command = new ShowAlreadySavingUpCommand("showAlreadySavingUp", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return ;
        }
        for (InviteMessagesView view : this.views) {
            view.showAlreadySavingUp();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSomethingError() {
        // A new command is built on every call, so two errors raised while no view is attached are
        // both queued and each is shown once.
        ShowSomethingErrorCommand command = new ShowSomethingErrorCommand("showSomethingError", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return ;
        }
        for (InviteMessagesView view : this.views) {
            view.showSomethingError();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showBringLimit() {
        // The strategy class is passed in here rather than fixed in ShowBringLimitCommand, so
        // changing how this outcome is replayed means editing this call.
        ShowBringLimitCommand command = new ShowBringLimitCommand("showBringLimit", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return ;
        }
        for (InviteMessagesView view : this.views) {
            view.showBringLimit();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showBringSuccess() {
        ShowBringSuccessCommand command = new ShowBringSuccessCommand("showBringSuccess", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return ;
        }
        // Views are called in the order held by views; a view that throws stops the loop before
        // afterApply runs.
        for (InviteMessagesView view : this.views) {
            view.showBringSuccess();
        }

        this.viewCommands.afterApply(command);
    }
}
