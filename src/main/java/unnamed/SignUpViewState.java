package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType;
import app.metro.digital.leto.metro_android.models.other.MailingGiftText;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view state for SignUpView. Every view method wraps its call in a ViewCommand, hands it to
 * viewCommands.beforeApply, forwards the call to each attached view, then calls afterApply. If no
 * view is attached, the method returns after beforeApply. The command's strategy then decides what
 * happens. OneExecutionStateStrategy keeps it until it runs once. AddToEndSingleStrategy keeps
 * only the latest of its kind and replays it to every view that attaches. SkipStrategy keeps
 * nothing, so the call is lost.
 */
public final class SignUpViewState extends MvpViewState<SignUpView> implements SignUpView {
    @Override
    public final void openInformationWindow(String arg0) {
        ShowInformationWindowCommand showInformationWindowCommand = new ShowInformationWindowCommand(arg0);
        // beforeApply lets the command's strategy put it into the queue before any view sees it,
        // so a view that attaches later can still receive it.
        this.viewCommands.beforeApply(showInformationWindowCommand);

        // With no view attached, nothing is delivered now, and afterApply is skipped. A one-shot
        // command therefore stays queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.openInformationWindow(arg0);
        }

        // afterApply lets the strategy drop commands that were meant to run only once, so they are
        // not replayed on the next attach.
        this.viewCommands.afterApply(showInformationWindowCommand);
    }

    @Override
    public final void showMessage(int arg0) {
        // SkipStrategy: a message id sent while no view is attached is not stored and never shown.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(arg0);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.showMessage(arg0);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void setMailingGiftText(MailingGiftText arg0) {
        // AddToEndSingleStrategy: a new gift text replaces the previous one in the queue, and that
        // latest value is replayed to every view that attaches.
        SetMailingGiftTextCommand setMailingGiftTextCommand = new SetMailingGiftTextCommand(arg0);
        this.viewCommands.beforeApply(setMailingGiftTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.setMailingGiftText(arg0);
        }

        this.viewCommands.afterApply(setMailingGiftTextCommand);
    }

    @Override
    public final void enableSpinner(boolean arg0) {
        // One-shot: a spinner state set while detached reaches the next attached view once, then
        // is removed.
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand(arg0);
        this.viewCommands.beforeApply(enableSpinnerCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.enableSpinner(arg0);
        }

        this.viewCommands.afterApply(enableSpinnerCommand);
    }

    @Override
    public final void toBack() {
        // Argument-less commands get their tag and strategy from the caller, unlike the commands
        // with arguments, which set them in their own constructors.
        ToBackCommand toBackCommand = new ToBackCommand("toBack", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(toBackCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.toBack();
        }

        this.viewCommands.afterApply(toBackCommand);
    }

    @Override
    public final void setEmail(Optional<UserEntity> arg0) {
        // One-shot, so the email optional is delivered to a single attach and not replayed after
        // that.
        SetEmailCommand setEmailCommand = new SetEmailCommand(arg0);
        this.viewCommands.beforeApply(setEmailCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.setEmail(arg0);
        }

        this.viewCommands.afterApply(setEmailCommand);
    }

    @Override
    public final void openSignUpSuccessFragment(boolean arg0) {
        // One-shot: the success screen opens once, even if views detach and reattach later.
        OpenSignUpSuccessFragmentCommand openSignUpSuccessFragmentCommand = new OpenSignUpSuccessFragmentCommand(arg0);
        this.viewCommands.beforeApply(openSignUpSuccessFragmentCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.openSignUpSuccessFragment(arg0);
        }

        this.viewCommands.afterApply(openSignUpSuccessFragmentCommand);
    }

    @Override
    public final void finishAuthorisation() {
        // One-shot, so authorisation is finished once and not repeated when a view reattaches.
        FinishAuthorisationCommand finishAuthorisationCommand = new FinishAuthorisationCommand("finishAuthorisation", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(finishAuthorisationCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.finishAuthorisation();
        }

        this.viewCommands.afterApply(finishAuthorisationCommand);
    }

    @Override
    public final void openSignUpErrorFragment(SignUpErrorFragmentType arg0, String arg1) {
        // Both the error type and the message are stored in the command, so a delayed delivery
        // opens the error screen with the same values.
        OpenSignUpErrorFragmentCommand openSignUpErrorFragmentCommand = new OpenSignUpErrorFragmentCommand(arg0, arg1);
        this.viewCommands.beforeApply(openSignUpErrorFragmentCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.openSignUpErrorFragment(arg0, arg1);
        }

        this.viewCommands.afterApply(openSignUpErrorFragmentCommand);
    }

    @Override
    public final void openHotLineUnknownErrorScreen() {
        // One-shot, so the hot-line error screen is not reopened on a later reattach.
        OpenHotLineUnknownErrorScreenCommand oHUnknownErrorScreenCommand = new OpenHotLineUnknownErrorScreenCommand("openHotLineUnknownErrorScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(oHUnknownErrorScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.openHotLineUnknownErrorScreen();
        }

        this.viewCommands.afterApply(oHUnknownErrorScreenCommand);
    }

    @Override
    public final void showMessage(String message) {
        // This command stores no text, so the message reaches attached views only through the loop
        // below. Under SkipStrategy the command is not kept, so nothing is replayed later.
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageTextCommand);

    }

    /**
     * Replays openInformationWindow with the saved message, under the "openInformationWindow" tag
     * and the one-shot strategy.
     */
    public final class ShowInformationWindowCommand extends ViewCommand<SignUpView> {
        public final String message;

        public ShowInformationWindowCommand(String arg0) {
            super("openInformationWindow", OneExecutionStateStrategy.class);

            this.message = arg0;
        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.openInformationWindow(this.message);
        }
    }

    /**
     * Keeps the error type and message so that apply can open the error screen with the values of
     * the original call.
     */
    public final class OpenSignUpErrorFragmentCommand extends ViewCommand<SignUpView> {
        public final String errorMessage;
        public final SignUpErrorFragmentType errorFragmentType;

        public OpenSignUpErrorFragmentCommand(SignUpErrorFragmentType arg0, String arg1) {
            super("openSignUpErrorFragment", OneExecutionStateStrategy.class);

            this.errorFragmentType = arg0;
            this.errorMessage = arg1;
        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.openSignUpErrorFragment(this.errorFragmentType, this.errorMessage);
        }
    }


    /**
     * The tag and the strategy are chosen by the caller; apply only reopens the hot-line error
     * screen.
     */
    public final class OpenHotLineUnknownErrorScreenCommand extends ViewCommand<SignUpView> {
        public OpenHotLineUnknownErrorScreenCommand(String arg0, Class<? extends StateStrategy> arg1) {
            super(arg0, arg1);

        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.openHotLineUnknownErrorScreen();
        }
    }
    public final class ShowMessageTextCommand extends ViewCommand<SignUpView> {
        public ShowMessageTextCommand(String arg0, Class<? extends StateStrategy> arg1) {
            super(arg0, arg1);
        }

        @Override
        public final void apply(SignUpView arg0) {
            // Passes null because the command keeps no message text.
            arg0.showMessage((String) null);
        }
    }
    /**
     * Saved resource id of the message; apply forwards it unchanged.
     */
    public final class ShowMessageCommand extends ViewCommand<SignUpView> {
        public final int messageId;

        public ShowMessageCommand(int arg0) {
            super("showMessage", SkipStrategy.class);

            this.messageId = arg0;
        }
        @Override
        public final void apply(SignUpView arg0) {
            arg0.showMessage(this.messageId);
        }
    }

    /**
     * Keeps the boolean given to openSignUpSuccessFragment and forwards it unchanged when applied.
     */
    public final class OpenSignUpSuccessFragmentCommand extends ViewCommand<SignUpView> {
        public final boolean email;

        public OpenSignUpSuccessFragmentCommand(boolean arg0) {
            super("openSignUpSuccessFragment", OneExecutionStateStrategy.class);

            this.email = arg0;
        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.openSignUpSuccessFragment(this.email);
        }
    }

    /**
     * The tag and the strategy come from the caller; apply only calls toBack.
     */
    public final class ToBackCommand extends ViewCommand<SignUpView> {
        public ToBackCommand(String arg0, Class<? extends StateStrategy> arg1) {
            super(arg0, arg1);

        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.toBack();
        }
    }

    /**
     * The tag and the strategy come from the caller; apply only calls finishAuthorisation.
     */
    public final class FinishAuthorisationCommand extends ViewCommand<SignUpView> {
        public FinishAuthorisationCommand(String arg0, Class<? extends StateStrategy> arg1) {
            super(arg0, arg1);
        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.finishAuthorisation();
        }
    }

    public final class SetMailingGiftTextCommand extends ViewCommand<SignUpView> {
        public final MailingGiftText text;

        public SetMailingGiftTextCommand(MailingGiftText arg0) {
            // The "setMailingGiftText" tag groups these commands, so the strategy can replace the
            // older ones.
            super("setMailingGiftText", AddToEndSingleStrategy.class);
            this.text = arg0;
        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.setMailingGiftText(this.text);
        }
    }

    public final class EnableSpinnerCommand extends ViewCommand<SignUpView> {
        public final boolean enabled;

        /**
         * Keeps the spinner flag, so a delayed delivery shows the same on or off state as the
         * original call.
         */
        public EnableSpinnerCommand(boolean arg0) {
            super("enableSpinner", OneExecutionStateStrategy.class);

            this.enabled = arg0;
        }

        @Override
        public final void apply(SignUpView arg0) {
            arg0.enableSpinner(this.enabled);
        }
    }


    public final class SetEmailCommand extends ViewCommand<SignUpView> {
        public SetEmailCommand(Optional<UserEntity> arg0) {
            // The final field is declared after the constructor but is still assigned here, before
            // apply can run.
            super("setEmail", OneExecutionStateStrategy.class);

            this.email = arg0;
        }
        public final Optional<UserEntity> email;

        @Override
        public final void apply(SignUpView arg0) {
            arg0.setEmail(this.email);
        }
    }
}
