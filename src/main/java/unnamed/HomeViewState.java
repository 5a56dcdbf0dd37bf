/*
 * Stands between a presenter and its CommonView instances, wrapping each view method in a
 * ViewCommand that holds the call's arguments, a tag and a strategy class. Each method passes the
 * command to viewCommands.beforeApply, forwards the call to every attached view, and then calls
 * afterApply. Because beforeApply runs before the check for attached views, a call made with no
 * view attached still reaches the command queue, and its strategy decides whether apply replays it
 * later.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class HomeViewState extends MvpViewState<CommonView> implements CommonView {

    public final class EnableSpinnerCommand extends ViewCommand<CommonView> {
        /**
         * setRefreshing sets this before the command is queued, so a replay carries the same flag.
         */
        public boolean enabled;

        public EnableSpinnerCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CommonView commonView) {
            commonView.setRefreshing(this.enabled);
        }
    }

    public final class GoBackCommand extends ViewCommand<CommonView> {
        public GoBackCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CommonView commonView) {
            commonView.showContent2();
        }
    }

    public final class OpenHomeScreenCommand extends ViewCommand<CommonView> {
        public OpenHomeScreenCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CommonView commonView) {
            commonView.hideContent();
        }
    }

    public final class ShowItemCountCommand extends ViewCommand<CommonView> {
        public final int itemCount;

        public ShowItemCountCommand(int i) {
            // Uses SkipStrategy, so counts sent while no view is attached are dropped.
            super("showMessage", SkipStrategy.class);
            this.itemCount = i;
        }

        @Override
        public final void apply(CommonView commonView) {
            commonView.showItemCount(this.itemCount);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<CommonView> {
        /**
         * Filled in after construction and before queueing, as enabled is, and apply passes it on
         * unchanged, including null.
         */
        public String message;

        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CommonView commonView) {
            commonView.showMessage(this.message);
        }
    }

    @Override
    public final void hideContent() {
        // OneExecutionStateStrategy runs this command once and then drops it, so a view attached
        // later does not get hideContent again.
        OpenHomeScreenCommand openHomeScreenCommand = new OpenHomeScreenCommand("openHomeScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openHomeScreenCommand);
        // With no view attached the method returns here, so afterApply runs only for calls that
        // were delivered.
        if (hasNotView()) {
            return;
        }
        for (CommonView commonView : this.views) {
            commonView.hideContent();
        }
        this.viewCommands.afterApply(openHomeScreenCommand);
    }

    @Override
    public final void setRefreshing(boolean z) {
        // AddToEndSingleStrategy keeps only the latest command of this kind, so a view attached
        // later sees just the last spinner state.
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand("toEnableSpinner", AddToEndSingleStrategy.class);
        enableSpinnerCommand.enabled = z;
        this.viewCommands.beforeApply(enableSpinnerCommand);
        if (hasNotView()) {
            return;
        }
        for (CommonView commonView : this.views) {
            commonView.setRefreshing(z);
        }
        this.viewCommands.afterApply(enableSpinnerCommand);
    }

    @Override
    public final void showContent2() {
        GoBackCommand goBackCommand = new GoBackCommand("toBack", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(goBackCommand);
        if (hasNotView()) {
            return;
        }
        for (CommonView commonView : this.views) {
            commonView.showContent2();
        }
        this.viewCommands.afterApply(goBackCommand);
    }

    @Override
    public final void showItemCount(int i) {
        ShowItemCountCommand showItemCountCommand = new ShowItemCountCommand(i);
        this.viewCommands.beforeApply(showItemCountCommand);
        if (hasNotView()) {
            return;
        }
        for (CommonView commonView : this.views) {
            commonView.showItemCount(i);
        }
        this.viewCommands.afterApply(showItemCountCommand);
    }

    @Override
    public final void showMessage(String str) {
        // SkipStrategy does not keep this command, so a message sent while no view is attached is
        // lost.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        showMessageCommand.message = str;
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (CommonView commonView : this.views) {
            commonView.showMessage(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }
}
