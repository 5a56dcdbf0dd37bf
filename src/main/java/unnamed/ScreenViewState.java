package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state. Each call is registered in viewCommands before it reaches the attached views,
 * so views attached later can have commands replayed according to each command's strategy.
 */
public final class ScreenViewState extends MvpViewState<ScreenView> implements ScreenView {
    public final class ShowCodeCommand extends ViewCommand {

        public final int message;

        public ShowCodeCommand(int message) {
            // SkipStrategy means this command is delivered only to views attached now and is not
            // kept for replay.
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((ScreenView) view).showMessage(this.message);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {

        /**
         * The tag and strategy come from the caller rather than being fixed here.
         */
        public ShowMessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((ScreenView) view).showMessage(null);
        }
    }

    public final class SideEffectCommand extends ViewCommand {

        public final SideEffect sideEffect;

        public SideEffectCommand(SideEffect sideEffect) {
            // OneExecutionStateStrategy runs the side effect once, so a view that re-attaches does
            // not receive it again.
            super("onSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = sideEffect;
        }

        @Override
        public final void apply(MvpView view) {
            ((ScreenView) view).onSideEffect(this.sideEffect);
        }
    }

    public final class ViewStateChangedCommand extends ViewCommand {

        public final ViewState viewState;

        public ViewStateChangedCommand(ViewState viewState) {
            // AddToEndSingleStrategy keeps only the newest command with this tag, so a re-attached
            // view gets only the latest state.
            super("onViewStateChanged", AddToEndSingleStrategy.class);
            this.viewState = viewState;
        }

        @Override
        public final void apply(MvpView view) {
            ((ScreenView) view).onViewStateChanged(this.viewState);
        }
    }

    @Override
    public final void showMessage(String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageCommand);
        // With no view attached, the command stays recorded for later replay and afterApply is
        // skipped.
        if (hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((ScreenView) view).showMessage(null);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void onViewStateChanged(ViewState viewState) {
        ViewStateChangedCommand viewStateChangedCommand = new ViewStateChangedCommand(viewState);
        this.viewCommands.beforeApply(viewStateChangedCommand);
        if (hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((ScreenView) view).onViewStateChanged(viewState);
        }
        this.viewCommands.afterApply(viewStateChangedCommand);
    }

    @Override
    public final void showMessage(int message) {
        ShowCodeCommand showCodeCommand = new ShowCodeCommand(message);
        this.viewCommands.beforeApply(showCodeCommand);
        if (hasNotView()) {
            return;
        }
        for (Object next : this.views) {
            ((ScreenView) next).showMessage(message);
        }
        this.viewCommands.afterApply(showCodeCommand);
    }

    @Override
    public final void onSideEffect(SideEffect sideEffect) {
        SideEffectCommand sideEffectCommand = new SideEffectCommand(sideEffect);
        this.viewCommands.beforeApply(sideEffectCommand);
        if (hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((ScreenView) view).onSideEffect(sideEffect);
        }
        this.viewCommands.afterApply(sideEffectCommand);
    }
}
