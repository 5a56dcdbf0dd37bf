/*
 * Moxy view state for ShopView. Each view method wraps its arguments in a command, passes it to
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply; with
 * no view attached it returns after beforeApply, so the command's strategy alone decides whether a
 * later attach replays it. Badge counts and messages use SkipStrategy, the spinner state
 * AddToEndSingleStrategy and opening a shop OneExecutionStateStrategy.
 */
package unnamed;

import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ShopViewState extends MvpViewState<ShopView> implements ShopView {

    /**
     * With SkipStrategy the command is not queued, so a badge count set while no view is attached
     * is lost, and a newly attached view does not get it.
     */
    public final class BadgeCountCommand extends ViewCommand {
        public final int count;

        public BadgeCountCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.count = i;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((ShopView) mvpView).setBadgeCount(this.count);
        }
    }

    public final class EnableSpinnerCommand extends ViewCommand {
        public boolean enabled;

        /**
         * enabled is set right after construction and before beforeApply, so the queued command
         * replays the value passed in.
         */
        public EnableSpinnerCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((ShopView) mvpView).setSpinnerEnabled(this.enabled);
        }
    }

    /**
     * Under OneExecutionStateStrategy the command waits in the queue until it has run once: a shop
     * opened while detached opens on the next attach and is then dropped.
     */
    public final class OpenFragmentCommand extends ViewCommand {
        public final GPSModel gps;
        public final ShopModel shop;

        public OpenFragmentCommand(ShopModel shopModel, GPSModel gPSModel) {
            super("openFragmentByType", OneExecutionStateStrategy.class);
            this.shop = shopModel;
            this.gps = gPSModel;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((ShopView) mvpView).openShopFragment(this.shop, this.gps);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public String message;

        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((ShopView) mvpView).showMessage(this.message);
        }
    }

    @Override // unnamed.ShopView
    public final void setBadgeCount(int i) {
        BadgeCountCommand badgeCountCommand = new BadgeCountCommand(i);
        this.viewCommands.beforeApply(badgeCountCommand);
        // Returning here skips afterApply; for the queuing strategies this leaves the command
        // waiting for the next view.
        if (hasNotView()) {
            return;
        }
        Iterator<ShopView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setBadgeCount(i);
        }
        this.viewCommands.afterApply(badgeCountCommand);
    }

    @Override // unnamed.ShopView
    public final void setSpinnerEnabled(boolean z) {
        // AddToEndSingleStrategy under the tag toEnableSpinner keeps only the newest spinner
        // command queued: after false then true, a view attaching later receives only true.
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand("toEnableSpinner", AddToEndSingleStrategy.class);
        enableSpinnerCommand.enabled = z;
        this.viewCommands.beforeApply(enableSpinnerCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ShopView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setSpinnerEnabled(z);
        }
        this.viewCommands.afterApply(enableSpinnerCommand);
    }

    @Override // unnamed.ShopView
    public final void openShopFragment(ShopModel shopModel, GPSModel gPSModel) {
        OpenFragmentCommand openFragmentCommand = new OpenFragmentCommand(shopModel, gPSModel);
        this.viewCommands.beforeApply(openFragmentCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ShopView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().openShopFragment(shopModel, gPSModel);
        }
        this.viewCommands.afterApply(openFragmentCommand);
    }

    @Override // unnamed.ShopView
    public final void showMessage(String str) {
        // Messages use SkipStrategy, so one shown while no view is attached is never delivered
        // later.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        showMessageCommand.message = str;
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ShopView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }
}
