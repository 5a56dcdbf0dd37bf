package unnamed;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class WebViewState2 extends MvpViewState<MessageView3> implements MessageView3 {

    @Override
    public final void showTitle(String url) {
        LoadUrlCommand loadUrlCommand = new LoadUrlCommand(url);
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; under OneExecutionStateStrategy it is then applied once when a view attaches.
        this.viewCommands.beforeApply(loadUrlCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MessageView3) it.next()).showTitle(url);
        }

        // afterApply lets the strategy drop the command now that the attached views have run it;
        // the no-view return skips this, so the command stays pending.
        this.viewCommands.afterApply(loadUrlCommand);
    }

    @Override
    public final void showErrors(String... url) {
        // The varargs array is stored by reference in the command, so later changes to that array
        // show up on replay.
        InitCookieManagerCommand initCookieManagerCommand = new InitCookieManagerCommand(url);
        this.viewCommands.beforeApply(initCookieManagerCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MessageView3) it.next()).showErrors(url);
        }

        this.viewCommands.afterApply(initCookieManagerCommand);
    }

    @Override
    public final void showMessage(int url) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(url);
        // SkipStrategy keeps nothing in the queue, so a message sent while no view is attached is
        // lost rather than replayed.
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MessageView3) it.next()).showMessage(url);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void showProgress(int url) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(url);
        // Recorded under the showError tag; a replay calls showProgress with the stored int.
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MessageView3) it.next()).showProgress(url);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public final void showMessageText(String url) {
        // Like showMessage this uses SkipStrategy, and the command stores no argument.
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageTextCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MessageView3) it.next()).showMessageText(null);
        }

        this.viewCommands.afterApply(showMessageTextCommand);
    }

    /**
     * Replays showTitle with the url captured when the presenter called it.
     */
    public final class LoadUrlCommand extends ViewCommand {
        public final String url;

        public LoadUrlCommand(String url) {
            super("loadUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }
        @Override
        public final void apply(MvpView view) {
            ((MessageView3) ((MessageView3) view)).showTitle(this.url);
        }
    }

    /**
     * Replays showErrors with the captured array.
     */
    public final class InitCookieManagerCommand extends ViewCommand {
        public final String[] url;

        public InitCookieManagerCommand(String[] url) {
            super("initCookieManager", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((MessageView3) ((MessageView3) mvpView)).showErrors(this.url);
        }
    }

    /**
     * Replays showMessage with the captured int; under SkipStrategy it is not kept for views that
     * attach later.
     */
    public final class ShowMessageCommand extends ViewCommand {
        public final int url;

        public ShowMessageCommand(int url) {
            super("showMessage", SkipStrategy.class);
            this.url = url;
        }
        @Override
        public final void apply(MvpView view) {
            ((MessageView3) ((MessageView3) view)).showMessage(this.url);
        }
    }

    /**
     * Replays showProgress with the captured int under the showError tag.
     */
    public final class ShowErrorCommand extends ViewCommand {
        public final int url;

        public ShowErrorCommand(int url) {
            super("showError", OneExecutionStateStrategy.class);
            this.url = url;
        }
        @Override
        public final void apply(MvpView view) {
            ((MessageView3) ((MessageView3) view)).showProgress(this.url);
        }
    }

    /**
     * Takes its tag and strategy from the caller instead of fixing them in its constructor.
     */
    public final class ShowMessageTextCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((MessageView3) ((MessageView3) view)).showMessageText(null);
        }

        public ShowMessageTextCommand(String command, Class inState) {
            super(command, inState);
        }
    }
}
