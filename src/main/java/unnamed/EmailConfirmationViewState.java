/*
 * Moxy view state standing in for the email confirmation screen. Each view call is wrapped in a
 * command, passed to the command queue's strategy, forwarded to every attached view, and then
 * marked as applied. State updates use the add-to-end strategy, so they are kept and replayed to
 * views that attach later. Both message overloads use the skip strategy, so a message sent while
 * no view is attached is never shown.
 */
package unnamed;

import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationUiState;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class EmailConfirmationViewState extends MvpViewState<EmailConfirmationView> implements EmailConfirmationView {

    @Override
    public final void showMessage(int i) {
        ShowMessageCodeCommand showMessageCode = new ShowMessageCodeCommand(i);
        // beforeApply runs before the attached-view check so the strategy can keep the command for
        // later replay even when no view is attached.
        viewCommands.beforeApply(showMessageCode);
        if (!hasNotView()) {
            for (EmailConfirmationView view : views) {
                view.showMessage(i);
            }
            // afterApply runs only when at least one view actually received the call.
            viewCommands.afterApply(showMessageCode);
        }
    }

    @Override
    public final void showUiState(EmailConfirmationUiState state) {
        SetStateCommand setStateCommand = new SetStateCommand(state);
        viewCommands.beforeApply(setStateCommand);
        if (!hasNotView()) {
            for (EmailConfirmationView view : views) {
                view.showUiState(state);
            }
            viewCommands.afterApply(setStateCommand);
        }
    }

    @Override
    public final void showMessage(String free) {
        // Unlike the int overload, this command gets its tag and strategy from the caller here,
        // and its text is set after construction rather than through the constructor.
        ShowMessageTextCommand showMessageText = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        showMessageText.text = free;
        viewCommands.beforeApply(showMessageText);
        if (!hasNotView()) {
            for (EmailConfirmationView view : views) {
                view.showMessage(free);
            }
            viewCommands.afterApply(showMessageText);
        }
    }

    /**
     * The kept form of showUiState; apply replays the stored state onto a view that attaches
     * later.
     */
    public final class SetStateCommand extends ViewCommand {

        public final EmailConfirmationUiState  state;

        public SetStateCommand(EmailConfirmationUiState emailConfirmationUiState) {
            super("onStateChanged", AddToEndStrategy.class);
            this.state = emailConfirmationUiState;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((EmailConfirmationView) mvpView).showUiState(state);
        }
    }

    /**
     * Carries a message resource code; with the skip strategy it is never kept for replay.
     */
    public final class ShowMessageCodeCommand extends ViewCommand {

        public final int code;

        public ShowMessageCodeCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.code = i;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((EmailConfirmationView) mvpView).showMessage(code);
        }
    }

    public final class ShowMessageTextCommand extends ViewCommand {

        /**
         * Not final and not set by the constructor, so it stays null until the caller assigns it.
         */
        public String text;

        @Override
        public final void apply(MvpView mvpView) {
            ((EmailConfirmationView) mvpView).showMessage(text);
        }

        public ShowMessageTextCommand(String str, Class cls) {
            super(str, cls);
        }
    }
}
