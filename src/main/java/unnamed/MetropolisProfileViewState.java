/*
 * Moxy view state for a profile web view. Each view method wraps the call in a command, records it
 * with viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply.
 * Showing the profile and initialising cookies use AddToEndSingleStrategy, so Moxy keeps the
 * latest such command for replay. Messages use SkipStrategy, so they are never kept. Replay to a
 * view attached later goes through each command's apply.
 */
package unnamed;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class MetropolisProfileViewState extends MvpViewState<MetropolisWebView> implements MetropolisWebView {

    /**
     * Keeps the cookie string so that on replay a newly attached view gets initCookieManager with
     * the same value.
     */
    public final class InitCookieManagerCommand extends ViewCommand {
        public final String cookie;

        public InitCookieManagerCommand(String cookie) {
            super("initCookieManager", AddToEndSingleStrategy.class);
            this.cookie = cookie;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView view) {
            ((MetropolisWebView) view).initCookieManager(this.cookie);
        }
    }

    /**
     * Holds no message text, so apply passes null. Because its strategy is SkipStrategy, Moxy does
     * not store it and reattachment does not reach apply.
     */
    public final class ShowMessageCommand extends ViewCommand {
        public ShowMessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView view) {
            ((MetropolisWebView) view).showMessage(null);
        }
    }

    /**
     * Carries the string resource id so that apply can repeat the same message.
     */
    public final class ShowMessageResourceCommand extends ViewCommand {
        public final int messageResId;

        public ShowMessageResourceCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageResId = i;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView view) {
            ((MetropolisWebView) view).showMessageResource(this.messageResId);
        }
    }

    /**
     * Carries no data. apply only asks the view to show the profile again.
     */
    public final class ShowMetropolisProfileCommand extends ViewCommand {
        public ShowMetropolisProfileCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView view) {
            ((MetropolisWebView) view).showMetropolisProfile();
        }
    }

    @Override
    public final void showMetropolisProfile() {
        ShowMetropolisProfileCommand showMetropolisProfileCommand = new ShowMetropolisProfileCommand("showMetropolisProfile", AddToEndSingleStrategy.class);
        ViewCommands viewCommands = this.viewCommands;
        viewCommands.beforeApply(showMetropolisProfileCommand);
        // With no view attached, the command exists only in viewCommands. Nothing is forwarded,
        // and afterApply is not called.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MetropolisWebView) it.next()).showMetropolisProfile();
        }
        viewCommands.afterApply(showMetropolisProfileCommand);
    }

    @Override
    public final void showMessageResource(int i) {
        ShowMessageResourceCommand showMessageResourceCommand = new ShowMessageResourceCommand(i);
        ViewCommands viewCommands = this.viewCommands;
        viewCommands.beforeApply(showMessageResourceCommand);
        // A SkipStrategy command issued while no view is attached is not stored, so this message
        // is lost rather than shown later.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MetropolisWebView) it.next()).showMessageResource(i);
        }
        viewCommands.afterApply(showMessageResourceCommand);
    }

    @Override
    public final void initCookieManager(String str) {
        InitCookieManagerCommand initCookieManagerCommand = new InitCookieManagerCommand(str);
        ViewCommands viewCommands = this.viewCommands;
        viewCommands.beforeApply(initCookieManagerCommand);
        // While no view is attached, this command waits in viewCommands. Because the strategy is
        // AddToEndSingle, only the latest cookie reaches the view when it attaches.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MetropolisWebView) it.next()).initCookieManager(str);
        }
        viewCommands.afterApply(initCookieManagerCommand);
    }

    @Override
    public final void showMessage(String str) {
        // Uses the same "showMessage" tag as the resource variant, and both use SkipStrategy.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        ViewCommands viewCommands = this.viewCommands;
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MetropolisWebView) it.next()).showMessage(str);
        }
        viewCommands.afterApply(showMessageCommand);
    }
}
