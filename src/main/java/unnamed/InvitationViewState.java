/*
 * Moxy view state for InvitationView. Each interface method wraps its call in a ViewCommand,
 * records it in the command queue, and then calls the same method on every attached view. The
 * command's strategy decides what the queue keeps for views that attach later: AddToEndSingle for
 * rules text, user and spinner, OneExecution for the one-off outcome screens, and Skip for
 * messages. Calls made while no view is attached are only recorded, so they reach a later view or,
 * under Skip, none at all.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class InvitationViewState extends MvpViewState<InvitationView> implements InvitationView {

    /**
     * Carries the rules text for replay. Under the tag setRulesText with AddToEndSingle, a view
     * that attaches later receives only the latest text.
     */
    public final class SetRulesTextCommand extends ViewCommand {

        public final String rulesText;

        public SetRulesTextCommand(String str) {
            super("setRulesText", AddToEndSingleStrategy.class);
            this.rulesText = str;
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).setRulesText(this.rulesText);
        }
    }

    /**
     * Same pattern for the user entity, under the tag setUser.
     */
    public final class SetUserCommand extends ViewCommand {

        public final UserEntity user;

        public SetUserCommand(UserEntity userEntity) {
            super("setUser", AddToEndSingleStrategy.class);
            this.user = userEntity;
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).setUser(this.user);
        }
    }

    /**
     * The tag and strategy come from the caller. showAlreadyClient passes its own name and
     * OneExecutionStateStrategy, as do the other no-argument show commands below.
     */
    public final class ShowAlreadyClientCommand extends ViewCommand {
        public ShowAlreadyClientCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showAlreadyClient();
        }
    }

    public final class ShowAlreadyInvitedBySomeoneCommand extends ViewCommand {
        public ShowAlreadyInvitedBySomeoneCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showAlreadyInvitedBySomeone();
        }
    }

    public final class ShowAlreadyInvitedCommand extends ViewCommand {
        public ShowAlreadyInvitedCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showAlreadyInvited();
        }
    }

    public final class ShowBringLimitCommand extends ViewCommand {
        public ShowBringLimitCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showBringLimit();
        }
    }

    public final class ShowBringSuccessCommand extends ViewCommand {
        public ShowBringSuccessCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showBringSuccess();
        }
    }

    /**
     * Replays showMessage with a numeric message id. It shares the showMessage tag with
     * ShowMessageCommand and uses SkipStrategy, so it is never kept for later views.
     */
    public final class ShowErrorCodeCommand extends ViewCommand {

        public final int messageId;

        public ShowErrorCodeCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageId = i;
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showMessage(this.messageId);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showMessage(null);
        }
    }

    public final class ShowSpinnerCommand extends ViewCommand {

        /**
         * This is not a constructor argument: showSpinner sets it right after construction and
         * before queuing, so a replay shows the recorded value.
         */
        public boolean show;

        public ShowSpinnerCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((InvitationView) view).showSpinner(this.show);
        }
    }

    @Override
    public final void showBringSuccess() {
        // Recorded with OneExecutionStateStrategy, so a view that attaches later sees the success
        // at most once.
        ShowBringSuccessCommand showBringSuccessCommand = new ShowBringSuccessCommand("showBringSuccess", OneExecutionStateStrategy.class);
        // beforeApply must come first so the command is recorded even when no view is attached.
        this.viewCommands.beforeApply(showBringSuccessCommand);
        // With no view, the early return skips afterApply, and the command stays wherever
        // beforeApply put it.
        if (this.hasNotView()) {
            return;
        }
        // Calls the view method directly instead of going through apply; the result is the same.
        for (InvitationView view : this.views) {
            view.showBringSuccess();
        }
        // afterApply runs once, after every view has been called, and lets the strategy update the
        // queue, for example by dropping a one-execution command.
        this.viewCommands.afterApply(showBringSuccessCommand);
    }

    @Override
    public final void showSpinner(boolean z) {
        // AddToEndSingle keeps only the latest spinner state, so a reattached view shows the last
        // value requested.
        ShowSpinnerCommand showSpinnerCommand = new ShowSpinnerCommand("showSpinner", AddToEndSingleStrategy.class);
        showSpinnerCommand.show = z;
        this.viewCommands.beforeApply(showSpinnerCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.showSpinner(z);
        }
        this.viewCommands.afterApply(showSpinnerCommand);
    }

    @Override
    public final void showMessage(int i) {
        // Under SkipStrategy, a message sent while no view is attached is lost.
        ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(i);
        this.viewCommands.beforeApply(showErrorCodeCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.showMessage(i);
        }
        this.viewCommands.afterApply(showErrorCodeCommand);
    }

    @Override
    public final void setRulesText(String str) {
        // Replacing the text replaces the queued command, so only the newest rules text is
        // replayed.
        SetRulesTextCommand setRulesTextCommand = new SetRulesTextCommand(str);
        this.viewCommands.beforeApply(setRulesTextCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.setRulesText(str);
        }
        this.viewCommands.afterApply(setRulesTextCommand);
    }

    @Override
    public final void setUser(UserEntity userEntity) {
        SetUserCommand setUserCommand = new SetUserCommand(userEntity);
        this.viewCommands.beforeApply(setUserCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.setUser(userEntity);
        }
        this.viewCommands.afterApply(setUserCommand);
    }

    @Override
    public final void showAlreadyClient() {
        // One-off outcome, delivered to a later view at most once; the same holds for the other
        // show methods built with OneExecutionStateStrategy.
        ShowAlreadyClientCommand showAlreadyClientCommand = new ShowAlreadyClientCommand("showAlreadyClient", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showAlreadyClientCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.showAlreadyClient();
        }
        this.viewCommands.afterApply(showAlreadyClientCommand);
    }

    @Override
    public final void showAlreadyInvited() {
        ShowAlreadyInvitedCommand showAlreadyInvitedCommand = new ShowAlreadyInvitedCommand("showAlreadyInvited", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showAlreadyInvitedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.showAlreadyInvited();
        }
        this.viewCommands.afterApply(showAlreadyInvitedCommand);
    }

    @Override
    public final void showMessage(String str) {
        // Shares the showMessage tag with the numeric variant and is not kept when no view is
        // attached.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.showMessage(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void showAlreadyInvitedBySomeone() {
        ShowAlreadyInvitedBySomeoneCommand showAlreadyInvitedBySomeoneCommand = new ShowAlreadyInvitedBySomeoneCommand("showAlreadyInvitedBySomeone", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showAlreadyInvitedBySomeoneCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.showAlreadyInvitedBySomeone();
        }
        this.viewCommands.afterApply(showAlreadyInvitedBySomeoneCommand);
    }

    @Override
    public final void showBringLimit() {
        ShowBringLimitCommand showBringLimitCommand = new ShowBringLimitCommand("showBringLimit", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showBringLimitCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InvitationView view : this.views) {
            view.showBringLimit();
        }
        this.viewCommands.afterApply(showBringLimitCommand);
    }
}
