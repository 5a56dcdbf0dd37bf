/*
 * A Moxy view state for ScreenView. Each render call is wrapped in a command, recorded in
 * viewCommands, sent to every attached view, and then marked as applied. Under Moxy's strategies,
 * a new RenderStateCommand replaces the earlier one with the same tag and is replayed to views
 * that attach later, while a RenderEffectCommand is delivered once.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ScreenViewState extends MvpViewState<ScreenView> implements ScreenView {
    public final class RenderEffectCommand extends ViewCommand<ScreenView> {

        public final SideEffect2 sideEffect;

        public RenderEffectCommand(SideEffect2 sideEffect) {
            // The tag and OneExecutionStateStrategy mean a queued effect reaches one attach and is
            // then dropped, so it is not repeated on reattach.
            super("renderEffect", OneExecutionStateStrategy.class);
            this.sideEffect = sideEffect;
        }

        @Override
        public final void apply(ScreenView view) {
            view.renderEffect(this.sideEffect);
        }
    }

    public final class RenderStateCommand extends ViewCommand<ScreenView> {

        public final ViewState viewState;

        public RenderStateCommand(ViewState viewState) {
            // With AddToEndSingleStrategy, only the latest state under the renderState tag stays
            // queued.
            super("renderState", AddToEndSingleStrategy.class);
            this.viewState = viewState;
        }

        @Override
        public final void apply(ScreenView view) {
            view.renderState(this.viewState);
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        RenderStateCommand command = new RenderStateCommand(viewState);
        // beforeApply runs before the view check, so a state rendered while no view is attached is
        // still queued for the next attach.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ScreenView view : this.views) {
            view.renderState(viewState);
        }
        // afterApply is reached only when at least one view was present.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void renderEffect(SideEffect2 sideEffect) {
        RenderEffectCommand command = new RenderEffectCommand(sideEffect);
        this.viewCommands.beforeApply(command);
        // An effect sent with no view attached stays queued by beforeApply until a view attaches.
        if (hasNotView()) {
            return;
        }
        for (ScreenView view : this.views) {
            view.renderEffect(sideEffect);
        }
        this.viewCommands.afterApply(command);
    }
}
