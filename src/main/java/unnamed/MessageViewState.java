/*
 * A Moxy view state that stands between a presenter and its attached views for two message calls.
 * Each call wraps its argument in a ViewCommand, hands the command to viewCommands.beforeApply,
 * and then calls the same method on every attached view before calling afterApply. Both commands
 * use the tag "showMessage" with SkipStrategy, so the integer form and the text form share one
 * command name.
 */
package unnamed;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class MessageViewState extends MvpViewState<MvpView> implements MvpView {

    /**
     * Holds the integer message code so apply can replay showMessageCode on a single view.
     */
    public final class ShowMessageCodeCommand extends ViewCommand {
        public final int code;

        public ShowMessageCodeCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.code = i;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView object) {
            ((MvpView) object).showMessageCode(this.code);
        }
    }

    /**
     * text is a public mutable field set after construction, unlike code in the integer command.
     */
    public final class ShowMessageTextCommand extends ViewCommand {
        public String text;

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView object) {
            ((MvpView) object).showMessageText(this.text);
        }

        /**
         * The caller chooses the tag and strategy; showMessageText passes "showMessage" and
         * SkipStrategy.
         */
        public ShowMessageTextCommand(String str, Class cls) {
            super(str, cls);
        }
    }

    @Override
    public final void showMessageCode(int i) {
        ShowMessageCodeCommand showMessageCodeCommand = new ShowMessageCodeCommand(i);
        this.viewCommands.beforeApply(showMessageCodeCommand);
        // With no view attached, the method returns after beforeApply, so afterApply is never
        // called for this command.
        if (hasNotView()) {
            return;
        }
        Iterator<MvpView> it = this.views.iterator();
        while (it.hasNext()) {
            ((MvpView) it.next()).showMessageCode(i);
        }
        this.viewCommands.afterApply(showMessageCodeCommand);
    }

    // the text itself is passed on to every attached view
    @Override
    public final void showMessageText(String str) {
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        showMessageTextCommand.text = str;
        this.viewCommands.beforeApply(showMessageTextCommand);
        // The same early return as in showMessageCode applies: no attached view means afterApply
        // is skipped.
        if (hasNotView()) {
            return;
        }
        Iterator<MvpView> it = this.views.iterator();
        while (it.hasNext()) {
            ((MvpView) it.next()).showMessageText(str);
        }
        this.viewCommands.afterApply(showMessageTextCommand);
    }
}
