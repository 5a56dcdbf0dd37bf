/*
 * Records each UserProfileView call as a Moxy ViewCommand and forwards it to all attached views.
 * Each method builds its command, passes it to viewCommands.beforeApply so the command's strategy
 * can queue it, returns early while no view is attached, otherwise calls the same method on every
 * view, and finally calls afterApply. Commands kept in the queue are later replayed through their
 * apply, which casts the view back to UserProfileView and repeats the original call with the
 * stored arguments.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class AuthViewState extends MvpViewState<UserProfileView> implements UserProfileView {
    @Override
    public final void showMessage(String message) {
        // OpenEmailCommand uses OneExecutionStateStrategy, so a message sent while no view is
        // attached waits in the queue and is delivered once on attach.
        AuthViewState.OpenEmailCommand command = new OpenEmailCommand(message);
        // beforeApply runs ahead of the view check so the strategy can queue the command even when
        // no view exists; moving it after the early return would drop every call made while
        // detached.
        this.viewCommands.beforeApply(command);

        // With no view attached the method stops here and afterApply is not reached, leaving the
        // command as the strategy queued it.
        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showMessage(message);
        }

        // afterApply tells the strategy the command reached the views; for
        // OneExecutionStateStrategy that removes it, so a view attaching later does not get it
        // again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showLoading() {
        // The command's tag is showSendDataError; the tag only keys the command for its strategy,
        // and its apply still calls showLoading.
        AuthViewState.ShowSendDataErrorCommand command = new ShowSendDataErrorCommand("showSendDataError", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideLoading() {
        // Tagged openHotLineUnknownErrorWithCardGuestScreen with a one-shot strategy; replaying it
        // calls hideLoading.
        AuthViewState.OpenHotLineCommand command = new OpenHotLineCommand("openHotLineUnknownErrorWithCardGuestScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showUserInfo(String bonusCardCode, String prefix) {
        // Both strings are kept in the command so a replay repeats showUserInfo with the same code
        // and prefix.
        AuthViewState.OpenBirthDateCommand command = new OpenBirthDateCommand(bonusCardCode, prefix);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showUserInfo(bonusCardCode, prefix);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageRes(int messageResId) {
        // SkipStrategy never queues the command, so a resource message sent while no view is
        // attached is lost instead of replayed.
        AuthViewState.ShowMessageResCommand command = new ShowMessageResCommand(messageResId);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showMessageRes(messageResId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        AuthViewState.EnableSpinnerCommand command = new EnableSpinnerCommand("enableSpinner", OneExecutionStateStrategy.class);
        // refreshing is set after construction but before beforeApply, so a queued copy replays
        // this call's value; assigning it later would queue a command still holding false.
        command.refreshing = refreshing;
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.setRefreshing(refreshing);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setRefreshing2(boolean refreshing) {
        // AddToEndSingleStrategy keeps only the newest toEnableSpinner command, so
        // setRefreshing2(true) then setRefreshing2(false) while detached replays just false on
        // attach.
        AuthViewState.ToggleSpinnerCommand command = new ToggleSpinnerCommand(refreshing);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.setRefreshing2(refreshing);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showLoginScreen() {
        // Tagged toBack with a one-shot strategy, so a reattached view is sent to the login screen
        // at most once per call.
        AuthViewState.GoBackCommand command = new GoBackCommand("toBack", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showLoginScreen();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showUser(UserEntity user) {
        // The command holds the UserEntity reference until the one-shot strategy removes it after
        // delivery.
        AuthViewState.SetUserCommand command = new SetUserCommand(user);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showUser(user);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showEmptyState() {
        // Tagged finishAuthorisation; apply calls showEmptyState.
        AuthViewState.FinishAuthorisationCommand command = new FinishAuthorisationCommand("finishAuthorisation", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage3(String message) {
        // Shares the showMessage tag and SkipStrategy with ShowMessageResCommand, so it reaches
        // only views attached at the time of the call.
        AuthViewState.ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showMessage3(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showEmptyState3() {
        // Tagged showValidationError with a one-shot strategy; apply calls showEmptyState3.
        AuthViewState.ShowValidationErrorCommand command = new ShowValidationErrorCommand("showValidationError", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (UserProfileView view : this.views) {
            view.showEmptyState3();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Each command is a non-static inner class, so every queued instance also keeps a reference to
     * this view state.
     */
    public final class OpenBirthDateCommand extends ViewCommand {
        public final String bonusCardCode;
        public final String prefix;

        public OpenBirthDateCommand(String bonusCardCode, String prefix) {
            super("openBirthDateEnterScreen", OneExecutionStateStrategy.class);
            this.bonusCardCode = bonusCardCode;
            this.prefix = prefix;
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showUserInfo(this.bonusCardCode, this.prefix);
        }
    }

    /**
     * Replays showMessage with the stored text under the openEmailEnterScreen tag.
     */
    public final class OpenEmailCommand extends ViewCommand {
        public final String message;

        public OpenEmailCommand(String message) {
            super("openEmailEnterScreen", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showMessage(this.message);
        }
    }

    public final class SetUserCommand extends ViewCommand {
        public final UserEntity entity;

        public SetUserCommand(UserEntity entity) {
            super("setUser", OneExecutionStateStrategy.class);
            this.entity = entity;
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showUser(this.entity);
        }
    }

    public final class FinishAuthorisationCommand extends ViewCommand {
        public FinishAuthorisationCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showEmptyState();
        }
    }

    /**
     * Unlike the other commands its field is mutable and left false by the constructor;
     * setRefreshing fills it before queuing.
     */
    public final class EnableSpinnerCommand extends ViewCommand {
        public boolean refreshing;

        public EnableSpinnerCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).setRefreshing(this.refreshing);
        }
    }

    public final class GoBackCommand extends ViewCommand {
        public GoBackCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showLoginScreen();
        }
    }

    /**
     * The only command here using AddToEndSingleStrategy; its enabled value is fixed at
     * construction.
     */
    public final class ToggleSpinnerCommand extends ViewCommand {
        public final boolean enabled;

        public ToggleSpinnerCommand(boolean enabled) {
            super("toEnableSpinner", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).setRefreshing2(this.enabled);
        }
    }

    public final class OpenHotLineCommand extends ViewCommand {
        public OpenHotLineCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).hideLoading();
        }
    }

    public final class ShowSendDataErrorCommand extends ViewCommand {
        public ShowSendDataErrorCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showLoading();
        }
    }

    public final class ShowValidationErrorCommand extends ViewCommand {
        public ShowValidationErrorCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showEmptyState3();
        }
    }

    public final class ShowMessageResCommand extends ViewCommand {
        public final int resId;

        public ShowMessageResCommand(int resId) {
            super("showMessage", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showMessageRes(this.resId);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView p1) {
            ((UserProfileView) p1).showMessage3(this.message);
        }
    }
}
