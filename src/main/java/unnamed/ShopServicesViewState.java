/*
 * Moxy view state for the shop details view, which records each view call as a command and passes
 * it on to the attached views. Every overriding method follows one order: it wraps its arguments
 * in a command, hands it to viewCommands.beforeApply, returns early if no view is attached, calls
 * the same method on each attached view, and then calls afterApply. Because beforeApply runs
 * before the early return, the strategy can queue the command and replay it through its apply
 * method to a view that attaches later. A command's strategy and tag decide whether it is kept,
 * replaced or dropped.
 */
package unnamed;

import android.content.Intent;

import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class ShopServicesViewState extends MvpViewState<ShopDetailsView> implements ShopDetailsView {


    /**
     * Under OneExecutionStateStrategy the intent is delivered once, and is not delivered again
     * when a view attaches afresh.
     */
    public final class StartIntentCommand extends ViewCommand<ShopDetailsView> {
        public final Intent intent;

        public StartIntentCommand(Intent intent) {
            super("startIntent", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public final void apply(ShopDetailsView view) {
            view.startIntent(this.intent);
        }
    }

    @Override
    public void startIntent(Intent intent) {
        StartIntentCommand command = new StartIntentCommand(intent);
        // beforeApply must come before the hasNotView check, or an intent sent while no view is
        // attached would never reach one.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ShopDetailsView view: views) {
            view.startIntent(intent);
        }

        // afterApply lets the one-execution strategy remove the command once the attached views
        // have received it.
        this.viewCommands.afterApply(command);
    }


    /**
     * Under AddToEndSingleStrategy only the latest services list with the tag "updateShopServices"
     * is kept, so a view that attaches later gets just that list.
     */
    public final class UpdateShopServicesCommand extends ViewCommand<ShopDetailsView> {
        public final ArrayList<ServicesViewModel> services;

        public UpdateShopServicesCommand(ArrayList<ServicesViewModel> services) {
            super("updateShopServices", AddToEndSingleStrategy.class);
            this.services = services;
        }

        @Override
        public final void apply(ShopDetailsView view) {
            view.showServices(this.services);
        }
    }

    @Override
    public void showServices(ArrayList<ServicesViewModel> services) {
        // The list object is passed on as given, and the stored command refers to the same list
        // for later replay.
        UpdateShopServicesCommand command = new UpdateShopServicesCommand(services);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ShopDetailsView view: views) {
            view.showServices(services);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * The tag "showProgress" with AddToEndSingleStrategy keeps only the latest busy flag. If true
     * then false are sent with no view attached, a view that attaches later gets only false.
     */
    public final class ShowProgressCommand extends ViewCommand<ShopDetailsView> {
        public final boolean progress;

        public ShowProgressCommand(boolean progress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public final void apply(ShopDetailsView view) {
            view.setBusy(this.progress);
        }
    }

    @Override
    public void setBusy(boolean busy) {
        ShowProgressCommand command = new ShowProgressCommand(busy);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ShopDetailsView view: views) {
            view.setBusy(busy);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * SkipStrategy keeps nothing, so a message sent while no view is attached is lost and never
     * replayed.
     */
    public final class ShowMessageResCommand extends ViewCommand<ShopDetailsView> {
        public final int messageResId;

        public ShowMessageResCommand(int messageResId) {
            super("showMessage", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public final void apply(ShopDetailsView view) {
            view.showMessage(this.messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageResCommand command = new ShowMessageResCommand(messageResId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ShopDetailsView view: views) {
            view.showMessage(messageResId);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Unlike the other commands, this one takes its tag and strategy from the caller.
     * showMessage(String) passes "showMessage", the same tag the resource-id form uses.
     */
    public final class ShowMessageCommand extends ViewCommand<ShopDetailsView> {
        public final String message;

        public ShowMessageCommand(String str, Class<? extends StateStrategy> cls, String message) {
            super(str, cls);
            this.message = message;
        }

        @Override
        public final void apply(ShopDetailsView view) {
            view.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(String str) {
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class, str);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ShopDetailsView view: views) {
            view.showMessage(str);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * apply calls showEmptyState on the view, which showEmptyState below records under the tag
     * "showPermissionDialog".
     */
    public final class ShowPermissionDialogCommand extends ViewCommand<ShopDetailsView> {
        public ShowPermissionDialogCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        @Override
        public final void apply(ShopDetailsView view) {
            view.showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        // OneExecutionStateStrategy means the view gets showEmptyState once, either now or when it
        // next attaches.
        ShowPermissionDialogCommand command = new ShowPermissionDialogCommand("showPermissionDialog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ShopDetailsView view: views) {
            view.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Holds the shop and GPS models together so that a replay passes both to showShop in one call.
     */
    public final class ShowChoiceAlertDialogCommand extends ViewCommand<ShopDetailsView> {
        public final GPSModel gpsModel;
        public final ShopModel shopModel;

        public ShowChoiceAlertDialogCommand(ShopModel shopModel, GPSModel gpsModel) {
            super("showChoiceAlertDialog", OneExecutionStateStrategy.class);
            this.shopModel = shopModel;
            this.gpsModel = gpsModel;
        }

        @Override
        public final void apply(ShopDetailsView view) {
            view.showShop(this.shopModel, this.gpsModel);
        }
    }

    @Override
    public void showShop(ShopModel shopModel, GPSModel gpsModel) {
        // The command is tagged "showChoiceAlertDialog" and runs once under
        // OneExecutionStateStrategy, whether now or on a later attach.
        ShowChoiceAlertDialogCommand command = new ShowChoiceAlertDialogCommand(shopModel, gpsModel);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ShopDetailsView view: views) {
            view.showShop(shopModel, gpsModel);
        }

        this.viewCommands.afterApply(command);
    }


}
