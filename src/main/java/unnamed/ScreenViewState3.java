/*
 * Moxy view state for a screen view: each ScreenView call is wrapped in a ViewCommand, registered
 * with viewCommands, forwarded to each attached view, then marked as applied. The strategy class
 * given to each command decides whether it is replayed to views that attach later.
 * AddToEndSingleStrategy keeps the latest state change, OneExecutionStateStrategy runs a side
 * effect once, and SkipStrategy messages are not kept. With no view attached, the command is still
 * registered, but the forwarding loop and afterApply are skipped.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ScreenViewState3 extends MvpViewState<ScreenView> implements ScreenView
{
    @Override
    public final void handleSideEffect(AttributeFilterAction sideEffect)
    {
        HandleSideEffectCommand command = new HandleSideEffectCommand(sideEffect);
        // beforeApply comes first so the strategy records the command even when the method returns
        // early because no view is attached.
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }
        for (ScreenView view : views)
        {
            view.handleSideEffect(sideEffect);
        }
        // afterApply lets the strategy decide, once the command has reached the views, whether it
        // stays queued for later replay.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(int messageId)
    {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }
        for (ScreenView view : views)
        {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message)
    {
        // Unlike the int overload, this command does not store the message. It is built from the
        // method tag and the SkipStrategy class.
        ShowMessage1Command command = new ShowMessage1Command("showMessage", SkipStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }
        // The message text is forwarded to each attached view.
        for (ScreenView view : views)
        {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onStateChanged(AttributeFilterUiState state)
    {
        OnStateChangedCommand command = new OnStateChangedCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }
        for (ScreenView view : views)
        {
            view.onStateChanged(state);
        }
        viewCommands.afterApply(command);
    }

    public final class OnStateChangedCommand extends ViewCommand
    {
        public final AttributeFilterUiState state;

        public OnStateChangedCommand(AttributeFilterUiState state)
        {
            // The tag names the view method. Under AddToEndSingleStrategy, a newer onStateChanged
            // command replaces an older one with the same tag, so a view that attaches later
            // receives only the latest state.
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(MvpView view)
        {
            ((ScreenView) view).onStateChanged(state);
        }
    }

    public final class HandleSideEffectCommand extends ViewCommand
    {
        public final AttributeFilterAction sideEffect;

        public HandleSideEffectCommand(AttributeFilterAction sideEffect)
        {
            // OneExecutionStateStrategy makes this side effect reach views once and not be
            // replayed after they reattach.
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = sideEffect;
        }

        @Override
        public final void apply(MvpView view)
        {
            ((ScreenView) view).handleSideEffect(sideEffect);
        }
    }

    public final class ShowMessageCommand extends ViewCommand
    {
        public final int messageId;

        public ShowMessageCommand(int messageId)
        {
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public final void apply(MvpView view)
        {
            ((ScreenView) view).showMessage(messageId);
        }
    }

    public final class ShowMessage1Command extends ViewCommand
    {
        /**
         * The command holds no message, so any replay of it passes null to the String overload of
         * showMessage.
         */
        @Override
        public final void apply(MvpView view)
        {
            ((ScreenView) view).showMessage((String) null);
        }

        public ShowMessage1Command(String tag, Class strategyType)
        {
            super(tag, strategyType);
        }
    }

}
