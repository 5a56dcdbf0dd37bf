/*
 * Stands between a presenter and any attached ProfileInfoView. Each of the four view calls is
 * wrapped in a ViewCommand that carries a tag and a Moxy strategy class and is passed to
 * viewCommands.beforeApply. The call is then forwarded to every attached view, and afterApply
 * runs. The command objects keep their arguments, so the command queue can call apply on a view
 * that attaches later, as its strategy allows. State changes use AddToEndSingleStrategy, messages
 * use SkipStrategy, and side effects use OneExecutionStateStrategy.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoEvent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class ProfileInfoViewState extends MvpViewState<ProfileInfoView> implements ProfileInfoView {

    public final class StateChangedCommand extends ViewCommand<ProfileInfoView> {
        public final ProfileInfoState state;

        public StateChangedCommand(ProfileInfoState state) {
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ProfileInfoView view) {
            view.onStateChanged(this.state);
        }
    }

    /**
     * Shares the tag showMessage with the text variant, and only the numeric code is kept for
     * apply.
     */
    public final class ShowMessageCodeCommand extends ViewCommand<ProfileInfoView> {
        public final int code;

        public ShowMessageCodeCommand(int code) {
            super("showMessage", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(ProfileInfoView view) {
            view.showMessageCode(this.code);
        }
    }

    public final class ShowMessageTextCommand extends ViewCommand<ProfileInfoView> {
        public ShowMessageTextCommand(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(ProfileInfoView view) {
            view.showMessage(null);
        }
    }

    /**
     * Wraps one ProfileInfoEvent for delivery under OneExecutionStateStrategy.
     */
    public final class SideEffectCommand extends ViewCommand<ProfileInfoView> {
        public final ProfileInfoEvent sideEffect;

        public SideEffectCommand(ProfileInfoEvent sideEffect) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = sideEffect;
        }

        @Override
        public void apply(ProfileInfoView view) {
            view.handleSideEffect(this.sideEffect);
        }
    }

    /**
     * All four proxy methods follow one order: build the command and call beforeApply. Then, only
     * if at least one view is attached, deliver the call and run afterApply.
     */
    @Override
    public void showMessage(String str) {
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageTextCommand);
        // With no view attached only beforeApply has run, so whether the call reaches a later view
        // depends on the strategy held by viewCommands.
        if (!hasNotView()) {
            for (ProfileInfoView view : this.views) {
                view.showMessage(str);
            }
            this.viewCommands.afterApply(showMessageTextCommand);
        }
    }

    @Override
    public void showMessageCode(int code) {
        ShowMessageCodeCommand showMessageCodeCommand = new ShowMessageCodeCommand(code);
        this.viewCommands.beforeApply(showMessageCodeCommand);
        if (!hasNotView()) {
            for (ProfileInfoView view : this.views) {
                view.showMessageCode(code);
            }
            this.viewCommands.afterApply(showMessageCodeCommand);
        }
    }

    @Override
    public void onStateChanged(ProfileInfoState state) {
        // The state is forwarded unchanged to every view, and the command keeps a reference to it
        // for replay.
        StateChangedCommand stateChangedCommand = new StateChangedCommand(state);
        this.viewCommands.beforeApply(stateChangedCommand);
        if (!hasNotView()) {
            for (ProfileInfoView view : this.views) {
                view.onStateChanged(state);
            }
            this.viewCommands.afterApply(stateChangedCommand);
        }
    }

    @Override
    public void handleSideEffect(ProfileInfoEvent profileInfoEvent) {
        SideEffectCommand sideEffectCommand = new SideEffectCommand(profileInfoEvent);
        this.viewCommands.beforeApply(sideEffectCommand);
        if (!hasNotView()) {
            for (ProfileInfoView view : this.views) {
                view.handleSideEffect(profileInfoEvent);
            }
            this.viewCommands.afterApply(sideEffectCommand);
        }
    }
}
