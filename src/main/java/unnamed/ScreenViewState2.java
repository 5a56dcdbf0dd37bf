/*
 * Moxy view state for ScreenView: each call wraps its argument in a ViewCommand, records it with
 * viewCommands.beforeApply, forwards the call to every attached view and then calls afterApply.
 * With no view attached only the record is made, so the command's strategy decides whether a view
 * attached later ever gets it. showMessage and showMessageId share the tag "showMessage" with
 * SkipStrategy, and showResult uses OneExecutionStateStrategy.
 */
package unnamed;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ScreenViewState2 extends MvpViewState<ScreenView> implements ScreenView {

    @Override
    public final void showMessage(String message) {
        ShowMessageTextCommand command = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, because no view has run the command yet.
        if (hasNotView())
            return;

        Iterator<ScreenView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ScreenView screenView = iterator.next();

            // The text is forwarded to each attached view.
            screenView.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageId(int messageId) {
        ShowMessageIdCommand command = new ShowMessageIdCommand(messageId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView())
            return;

        for (ScreenView view : this.views) {
            view.showMessageId(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showResult(SideEffect sideEffect) {
        HandleSideEffectCommand command = new HandleSideEffectCommand(sideEffect);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView())
            return;

        for (ScreenView view : views) {
            view.showResult(sideEffect);
        }
        viewCommands.afterApply(command);
    }

    public final class ShowMessageIdCommand extends ViewCommand {

        public final int messageId;

        @Override
        public final void apply(MvpView view) {
            ((ScreenView) view).showMessageId(messageId);
        }

        public ShowMessageIdCommand(int messageId) {
            // Uses the same tag as the text command, so both message commands are treated as one
            // kind.
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

    }

    /**
     * apply passes null because this command stores no text, while the tag and strategy come from
     * whoever builds it.
     */
    public final class ShowMessageTextCommand extends ViewCommand {

        @Override
        public final void apply(MvpView view) {
            ((ScreenView) view).showMessage(null);
        }

        public ShowMessageTextCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

    }

    public final class HandleSideEffectCommand extends ViewCommand {

        public final SideEffect sideEffect;

        @Override
        public final void apply(MvpView view) {
            ((ScreenView) view).showResult(sideEffect);
        }

        public HandleSideEffectCommand(SideEffect sideEffect) {
            // OneExecutionStateStrategy keeps the command until a view has run it, so a side
            // effect reaches a view attached later at most once.
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = sideEffect;
        }

    }

}
