/*
 * Moxy view state for ProfileRouterView. Each view method wraps its call in a ViewCommand, records
 * it with viewCommands.beforeApply, forwards the call to every attached view and then calls
 * afterApply. When no view is attached it returns right after recording, which leaves replay to
 * the command's strategy. The nested commands repeat the call when they are applied to a view.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterCommand;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ProfileRouterViewState extends MvpViewState<ProfileRouterView> implements ProfileRouterView
{
    @Override
    public void showMessage(final int i) {
        final ShowCountCommand value = new ShowCountCommand(i);
        // Recording happens before the view check, so the strategy handles the command even with
        // no view attached; afterApply is skipped in that case.
        this.viewCommands.beforeApply(value);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ProfileRouterView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(i);
        }
        this.viewCommands.afterApply(value);
    }

    @Override
    public void handleSideEffect(final ProfileRouterCommand profileRouterCommand) {
        final SideEffectCommand value = new SideEffectCommand(profileRouterCommand);
        this.viewCommands.beforeApply(value);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ProfileRouterView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().handleSideEffect(profileRouterCommand);
        }
        this.viewCommands.afterApply(value);
    }

    @Override
    public void showMessage(final String s) {
        // Both showMessage overloads use the tag "showMessage" with SkipStrategy, under which Moxy
        // keeps no command for views that attach later.
        final ShowMessageCommand value = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(value);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ProfileRouterView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(s);
        }
        this.viewCommands.afterApply(value);
    }

    public final class SideEffectCommand extends ViewCommand<ProfileRouterView>
    {
        public final ProfileRouterCommand effect;

        public SideEffectCommand(final ProfileRouterCommand effect) {
            // OneExecutionStateStrategy keeps the side effect until a view applies it once, so an
            // effect sent while no view is attached is delivered once on attach and not repeated.
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.effect = effect;
        }

        @Override
        public void apply(final ProfileRouterView profileRouterView) {
            profileRouterView.handleSideEffect(this.effect);
        }
    }

    public final class ShowCountCommand extends ViewCommand<ProfileRouterView>
    {
        /**
         * Stored so that applying the command later passes the same value.
         */
        public final int count;

        public ShowCountCommand(final int count) {
            super("showMessage", SkipStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(final ProfileRouterView profileRouterView) {
            profileRouterView.showMessage(this.count);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<ProfileRouterView>
    {
        public ShowMessageCommand(final String tag, final Class strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(final ProfileRouterView profileRouterView) {
            profileRouterView.showMessage(null);
        }
    }
}
